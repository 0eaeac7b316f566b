/*
 * Renders a full-width MarketRow with a drag handle as its trailing accessory, using
 * ReorderableListState.FAKE as the list state.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.components.reorderable.ReorderableListState

internal object TrailingDragHandleRow {
  /**
   * Dragging runs TrailingDragHandleRowOnDrag, whose invoke body is empty, so nothing reorders.
   */
  public val content: @Composable () -> Unit = {
    MarketRow(
        title = "Trailing drag handle",
        modifier = Modifier.fillMaxWidth(),
        trailingAccessory = MarketRow.TrailingAccessory.DragHandle(
            TrailingDragHandleRowOnDrag,
            ReorderableListState.FAKE,
            true
        )
    )
  }
}
