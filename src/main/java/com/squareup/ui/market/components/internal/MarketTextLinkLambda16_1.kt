/*
 * An object that implements () -> Unit; its invoke does nothing.
 */
package com.squareup.ui.market.components.internal

internal object MarketTextLinkLambda16_1 : () -> Unit {
  override fun invoke() {}
}
