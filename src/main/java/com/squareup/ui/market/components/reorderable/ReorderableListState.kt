package com.squareup.ui.market.components.reorderable

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketDragHandleStyle

/** The drag of an item of a reorderable list: how far its handle has moved it. */
class ReorderableListState {
  var draggedOffset by mutableFloatStateOf(0f)
    private set

  fun onDrag(delta: Float) {
    draggedOffset += delta
  }

  fun onDragStopped() {
    draggedOffset = 0f
  }

  companion object {
    /** A list that nothing reorders, for previews. */
    val FAKE = ReorderableListState()
  }
}

/** The style of the handle that drags an item of a reorderable list. */
fun MarketStylesheet.dragHandleStyle(): MarketDragHandleStyle = dragHandleStyle
