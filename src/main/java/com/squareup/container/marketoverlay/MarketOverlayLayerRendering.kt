/*
 * Wraps a MarketOverlay so the legacy container can carry it as one of its layers.
 */
package com.squareup.container.marketoverlay

import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.Screen

/** A [MarketOverlay] shown as one layer of the legacy container. */
class MarketOverlayLayerRendering<C : Screen>(val overlay: MarketOverlay<C>) : LayerRendering {
  /**
   * Delegates to the overlay's own map and wraps the result in a new layer.
   */
  fun <D : Screen> map(transform: (C) -> D): MarketOverlayLayerRendering<D> =
    MarketOverlayLayerRendering(overlay.map(transform))
}

fun <C : Screen> MarketOverlay<C>.asLayerRendering(): MarketOverlayLayerRendering<C> =
  MarketOverlayLayerRendering(this)
