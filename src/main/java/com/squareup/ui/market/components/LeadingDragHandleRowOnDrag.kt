package com.squareup.ui.market.components

// No-op drag callback for the leading drag handle preview.
internal object LeadingDragHandleRowOnDrag : () -> Unit {
  /**
   * The body is empty, so dragging in this preview changes no state.
   */
  override fun invoke() {
  }
}
