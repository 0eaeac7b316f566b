package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object BottomButtonGroupRow {
  /**
   * BottomButtonGroupRowButtons builds the button group, so its two Secondary buttons fill
   * bottomAccessory.
   */
  public val content: @Composable () -> Unit = {
    MarketRow(
        title = "Cheeseburger",
        modifier = Modifier.fillMaxWidth(),
        secondaryText = "A side of fries",
        bottomAccessory = MarketRow.BottomAccessory.ButtonGroup(BottomButtonGroupRowButtons)
    )
  }
}
