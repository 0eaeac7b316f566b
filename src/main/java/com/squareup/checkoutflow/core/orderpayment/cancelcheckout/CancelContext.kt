package com.squareup.checkoutflow.core.orderpayment.cancelcheckout

import com.squareup.checkoutflow.core.orderpayment.CreateOrderMode
import com.squareup.orders.model.Order

/**
 * Describes the order and payments of a checkout that is being canceled.
 */
internal sealed class CancelContext {

  /**
   * The order to cancel.
   */
  abstract val order: Order

  /**
   * Idempotency key of the cancellation request, if any.
   */
  abstract val idempotencyKey: String?

  /**
   * Cancels an order that has a single payment.
   *
   * @param paymentId may be null, e.g. when the cancel comes from a timeout
   * @param idempotencyKey if you want to provide a cancellation request UUID
   */
  data class SingleTenderCancelContext(
    override val order: Order,
    override val idempotencyKey: String?,
    val paymentId: String?,
    val isCancelFromTimeout: Boolean,
    val createOrderMode: CreateOrderMode,
    val currentStateString: String
  ) : CancelContext()

  /**
   * For Split-tender flows, we cancel the order with multiple payments.
   *
   * @param paymentIds could be only one.
   */
  data class SplitTenderCancelContext(
    override val order: Order,
    val paymentIds: List<String>,
    val createOrderMode: CreateOrderMode,
    val currentStateString: String
  ) : CancelContext() {

    /**
     * This will always be null.
     */
    override val idempotencyKey: String? = null
  }
}
