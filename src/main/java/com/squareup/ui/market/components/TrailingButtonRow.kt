package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object TrailingButtonRow {
  /**
   * Custom accepts any composable. Here it renders the content of
   * TrailingButtonRowButton as the trailing button.
   */
  public val content: @Composable () -> Unit = {
    MarketRow(
        title = "Trailing button",
        modifier = Modifier.fillMaxWidth(),
        trailingAccessory = MarketRow.TrailingAccessory.Custom(TrailingButtonRowButton.content)
    )
  }
}
