/*
 * A click handler for VisibleOverflowTextLink whose invoke does nothing.
 */
package com.squareup.ui.market.components.internal

internal object VisibleOverflowTextLinkClick : () -> Unit {
  override fun invoke() {}
}
