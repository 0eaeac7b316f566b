/*
 * Holds the inputs of an order update as an immutable value with structural equality. Its
 * Builder's setters each store one value and return the same builder, so calls can be chained
 * before build().
 */
package com.squareup.orders

import com.squareup.orders.model.Order

/** Sets the fields of [order] on the order [order_id], and clears [fields_to_clear]. */
data class UpdateOrderRequest(
  val idempotency_key: String?,
  val order: Order?,
  val order_id: String?,
  val precalculated_order: Boolean?,
  val fields_to_clear: List<String>
) {
  /**
   * Starts with every nullable field null and fields_to_clear empty, so build() on a fresh builder
   * gives a request with nothing set and nothing to clear. Setting a field twice keeps the last
   * value.
   */
  class Builder {
    private var idempotency_key: String? = null
    private var order: Order? = null
    private var order_id: String? = null
    private var precalculated_order: Boolean? = null
    private var fields_to_clear: List<String> = emptyList()

    fun idempotency_key(value: String?) = apply { idempotency_key = value }

    fun order(value: Order?) = apply { order = value }

    fun order_id(value: String?) = apply { order_id = value }

    fun precalculated_order(value: Boolean?) = apply { precalculated_order = value }

    fun fields_to_clear(value: List<String>) = apply { fields_to_clear = value }

    fun build() = UpdateOrderRequest(idempotency_key, order, order_id, precalculated_order, fields_to_clear)
  }
}
