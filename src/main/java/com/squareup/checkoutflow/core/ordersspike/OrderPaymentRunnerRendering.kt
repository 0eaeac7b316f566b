package com.squareup.checkoutflow.core.ordersspike

import com.squareup.checkoutflow.core.orderpayment.CheckoutCancelableStatus
import com.squareup.checkoutflow.core.orderpayment.CheckoutCompletableStatus
import com.squareup.checkoutflow.core.orderpayment.ReaderStatus
import com.squareup.container.PosLayering
import com.squareup.workflow.pos.legacy.LayerRendering

/**
 * Combined rendering of the POS layers, checkout statuses and the buyer-facing rendering.
 */
data class OrderPaymentRunnerRendering(
  val posLayering: Map<PosLayering, LayerRendering>,
  val checkoutCancelableStatus: CheckoutCancelableStatus,
  val checkoutCompletableStatus: CheckoutCompletableStatus,
  val buyerRendering: Any? = null,
  val buyerRenderingIdempotencyKey: String? = null,
  val readerStatus: ReaderStatus
)
