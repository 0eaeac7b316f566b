/*
 * A click handler for DisabledTextLink whose invoke does nothing.
 */
package com.squareup.ui.market.components.internal

internal object DisabledTextLinkClick : () -> Unit {
  override fun invoke() {}
}
