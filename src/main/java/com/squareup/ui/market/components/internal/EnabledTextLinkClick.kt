/*
 * A click handler for EnabledTextLink whose invoke does nothing.
 */
package com.squareup.ui.market.components.internal

internal object EnabledTextLinkClick : () -> Unit {
  override fun invoke() {}
}
