package com.squareup.ui.orderhub.order

import com.squareup.workflow.pos.legacy.LayerRendering

/**
 * Main order details rendering. Main body and modals.
 */
data class OrderDetailsRendering(
  val bodyRendering: LayerRendering,
  val sheetRendering: LayerRendering? = null,
  val dialogRendering: OrderDetailsDialog? = null,
)
