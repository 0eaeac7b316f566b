package com.squareup.ui.market.components

// No-op click handler for the "Remove cheese" button.
internal object RemoveCheeseClick : () -> Unit {
  /**
   * The body is empty, so pressing Remove cheese here changes nothing.
   */
  override fun invoke() {
  }
}
