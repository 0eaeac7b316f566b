/*
 * Wraps a MortarDialogOverlay as a MarketOverlay with no name; the wrapper can't be transformed.
 */
package com.squareup.appletworkflowfactory

import com.squareup.container.inversion.MortarDialogOverlay
import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.workflow1.ui.Screen

class MortarDialogSmuggler(mortarDialog: MortarDialogOverlay) :
  MarketOverlay<MortarDialogOverlay>(mortarDialog) {
  override val name = null

  override fun <D : Screen> map(transform: (MortarDialogOverlay) -> D): MarketOverlay<D> {
    // error throws IllegalStateException on every call, whatever the transform.
    error("Not supported")
  }
}
