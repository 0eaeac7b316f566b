package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.components.reorderable.ReorderableListState

internal object ComposableSingletonsMarketRowKt36 {
  /**
   * The no-op callback, ReorderableListState.FAKE and true are passed by position, so their order
   * must match DragHandle's parameters.
   */
  public val `lambda-41`: @Composable () -> Unit = {
    MarketRow(
        title = "Trailing drag handle",
        modifier = Modifier.fillMaxWidth(),
        trailingAccessory = MarketRow.TrailingAccessory.DragHandle(
            ComposableSingletonsMarketRowKt36_1,
            ReorderableListState.FAKE,
            true
        )
    )
  }
}
