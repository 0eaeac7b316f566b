package com.squareup.ui.market.components.internal

/**
 * Empty callback for the visible-overflow link below; invoking it does nothing.
 */
internal object MarketTextLinkLambda13_1 : () -> Unit {
  override fun invoke() {}
}
