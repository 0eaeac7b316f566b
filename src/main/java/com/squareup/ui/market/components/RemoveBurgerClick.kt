package com.squareup.ui.market.components

// No-op click handler for the "Remove burger" button.
internal object RemoveBurgerClick : () -> Unit {
  /**
   * The body is empty, so pressing Remove burger here changes nothing.
   */
  override fun invoke() {
  }
}
