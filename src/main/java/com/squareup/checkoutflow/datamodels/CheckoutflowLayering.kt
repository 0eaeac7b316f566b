package com.squareup.checkoutflow.datamodels

import com.squareup.container.PosLayering
import com.squareup.workflow.pos.legacy.LayerRendering

/** What a checkout step shows on the body, card and dialog layers; null for an empty layer. */
data class CheckoutflowLayering(
  val body: LayerRendering?,
  val card: LayerRendering?,
  val dialog: LayerRendering?
) {
  companion object {
    /** The screen on [layer]. */
    fun CheckoutScreenRendering.toPosScreen(layer: PosLayering): Map<PosLayering, LayerRendering> =
      mapOf(layer to screen)

    /** The filled layers among [layers], each on its own layer. */
    fun CheckoutflowLayering.toPosScreen(vararg layers: PosLayering): Map<PosLayering, LayerRendering> =
      layers.mapNotNull { layer ->
        when (layer) {
          PosLayering.BODY -> body
          PosLayering.CARD -> card
          PosLayering.DIALOG -> dialog
          else -> null
        }?.let { layer to it }
      }.toMap()
  }
}
