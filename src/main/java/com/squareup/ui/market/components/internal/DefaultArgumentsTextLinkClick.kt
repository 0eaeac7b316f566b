package com.squareup.ui.market.components.internal

/**
 * Empty callback, also used as the click handler in DefaultArgumentsTextLinkColorModes.
 */
internal object DefaultArgumentsTextLinkClick : () -> Unit {
  override fun invoke() {}
}
