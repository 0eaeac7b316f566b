/*
 * A click handler for EllipsisTextLink whose invoke does nothing.
 */
package com.squareup.ui.market.components.internal

internal object EllipsisTextLinkClick : () -> Unit {
  override fun invoke() {}
}
