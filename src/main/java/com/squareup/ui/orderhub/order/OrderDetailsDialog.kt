package com.squareup.ui.orderhub.order

import com.squareup.workflow.pos.legacy.LayerRendering

/**
 * A dialog shown over order details. [CanConvertToMarket] wraps an
 * [OrderDetailMarketDialog]; [CannotConvertToMarket] wraps any other [LayerRendering].
 */
sealed class OrderDetailsDialog : LayerRendering {
  /**
   * Narrowed in CanConvertToMarket, so callers can reach toMarketDialog() without a cast.
   */
  abstract val dialog: LayerRendering

  data class CanConvertToMarket(override val dialog: OrderDetailMarketDialog) : OrderDetailsDialog()
  data class CannotConvertToMarket(override val dialog: LayerRendering) : OrderDetailsDialog()
}
