/*
 * Renders a full-width MarketRow that fills all three text levels: title, secondaryText and
 * tertiaryText.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ThreeTextLevelsRow {
  /**
   * The title and secondary text match BottomButtonGroupRow, which has no tertiary text.
   */
  public val content: @Composable () -> Unit = {
    MarketRow(
        title = "Cheeseburger",
        modifier = Modifier.fillMaxWidth(),
        secondaryText = "A side of fries",
        tertiaryText = "And, would you like a drink with that?"
    )
  }
}
