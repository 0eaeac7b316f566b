/*
 * A click handler for ClipTextLink whose invoke does nothing.
 */
package com.squareup.ui.market.components.internal

internal object ClipTextLinkClick : () -> Unit {
  override fun invoke() {}
}
