/*
 * Holds a request to cancel a checkout's payments as immutable data. Its Builder's setters each
 * store one field and return the same builder, so calls chain. build() copies the four current
 * values into a new request, and any field left unset builds as an empty payment list or null.
 */
package com.squareup.checkoutfe

import com.squareup.orders.UpdateOrderRequest
import com.squareup.protos.client.orders.ClientSupport

/**
 * Cancels the payments [payment_ids] of a checkout, applying [update_order_request] to their order
 * first when it is given.
 */
data class CancelCheckoutRequest(
  val payment_ids: List<String>,
  val do_not_cancel_order_by_idempotency_key: Boolean?,
  val ordersfe_client_support: ClientSupport?,
  val update_order_request: UpdateOrderRequest?
) {
  /**
   * Starts with no payment ids and every optional field null. A setter may be called more than
   * once, and the last value given is the one that build() uses.
   */
  class Builder {
    private var payment_ids: List<String> = emptyList()
    private var do_not_cancel_order_by_idempotency_key: Boolean? = null
    private var ordersfe_client_support: ClientSupport? = null
    private var update_order_request: UpdateOrderRequest? = null

    fun payment_ids(payment_ids: List<String>) = apply { this.payment_ids = payment_ids }

    fun do_not_cancel_order_by_idempotency_key(value: Boolean?) =
      apply { do_not_cancel_order_by_idempotency_key = value }

    fun ordersfe_client_support(value: ClientSupport?) = apply { ordersfe_client_support = value }

    fun update_order_request(value: UpdateOrderRequest?) = apply { update_order_request = value }

    fun build() = CancelCheckoutRequest(
        payment_ids, do_not_cancel_order_by_idempotency_key, ordersfe_client_support, update_order_request
    )
  }
}
