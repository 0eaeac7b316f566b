package com.squareup.container.marketoverlay

import com.squareup.workflow1.ui.navigation.Overlay
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder
import com.squareup.workflow1.ui.navigation.show

/**
 * This holder, taking the Marin overlay [W] that stands for the Market overlay [O] it shows:
 * each update shows the Marin overlay's Market overlay.
 */
internal fun <O : Overlay, W : Overlay> OverlayDialogHolder<O>.wrapDialogHolder(): OverlayDialogHolder<W> {
  val wrapped = this
  return OverlayDialogHolder(environment, dialog, onUpdateBounds) { overlay, environment ->
    val marketOverlay = when (overlay) {
      is MarinInnerCard<*> -> overlay.asMarketOverlay
      is MarinOuterCard<*> -> overlay.asMarketOverlay
      is MarinSheet<*> -> overlay.asMarketOverlay
      else -> overlay
    }
    @Suppress("UNCHECKED_CAST")
    wrapped.show(marketOverlay as O, environment)
  }
}
