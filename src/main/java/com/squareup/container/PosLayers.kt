package com.squareup.container

import com.squareup.workflow.pos.MainAndModal
import com.squareup.workflow.pos.legacy.LayerRendering

/** This rendering alone, shown in [layer]. */
fun LayerRendering.toPosLayer(layer: PosLayering): Map<PosLayering, LayerRendering> = mapOf(layer to this)

/**
 * The main rendering shown in [mainLayer] and the modal one, if there is one, in [modalLayer].
 */
fun Map<MainAndModal, LayerRendering>.toPosScreen(
  mainLayer: PosLayering,
  modalLayer: PosLayering
): Map<PosLayering, LayerRendering> =
  entries.associate { (slot, rendering) ->
    (if (slot == MainAndModal.MAIN) mainLayer else modalLayer) to rendering
  }
