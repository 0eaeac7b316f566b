package com.squareup.ui.market.components.internal

/**
 * Empty callback, also used as the click handler in MarketTextLinkLambda15.
 */
internal object MarketTextLinkLambda14_1 : () -> Unit {
  override fun invoke() {}
}
