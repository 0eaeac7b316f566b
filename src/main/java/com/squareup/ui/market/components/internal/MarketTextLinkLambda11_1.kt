package com.squareup.ui.market.components.internal

/**
 * Empty callback, so clicking the clip-overflow link below performs no action.
 */
internal object MarketTextLinkLambda11_1 : () -> Unit {
  override fun invoke() {}
}
