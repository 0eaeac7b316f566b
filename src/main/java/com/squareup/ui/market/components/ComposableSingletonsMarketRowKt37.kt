package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.components.reorderable.ReorderableListState

internal object ComposableSingletonsMarketRowKt37 {
  /**
   * Same arguments as the trailing drag handle row, but the handle goes in leadingAccessory. They
   * are positional, so their order matters.
   */
  public val `lambda-42`: @Composable () -> Unit = {
    MarketRow(
        title = "Leading drag handle",
        modifier = Modifier.fillMaxWidth(),
        leadingAccessory = MarketRow.LeadingAccessory.DragHandle(
            ComposableSingletonsMarketRowKt37_1,
            ReorderableListState.FAKE,
            true
        )
    )
  }
}
