/*
 * Renders a full-width MarketRow with a drag handle as its leading accessory, using
 * ReorderableListState.FAKE as the list state.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.components.reorderable.ReorderableListState

internal object LeadingDragHandleRow {
  /**
   * Dragging runs LeadingDragHandleRowOnDrag, whose invoke body is empty, so nothing reorders.
   */
  public val content: @Composable () -> Unit = {
    MarketRow(
        title = "Leading drag handle",
        modifier = Modifier.fillMaxWidth(),
        leadingAccessory = MarketRow.LeadingAccessory.DragHandle(
            LeadingDragHandleRowOnDrag,
            ReorderableListState.FAKE,
            true
        )
    )
  }
}
