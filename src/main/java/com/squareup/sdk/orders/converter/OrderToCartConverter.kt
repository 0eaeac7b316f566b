package com.squareup.sdk.orders.converter

import com.squareup.protos.client.bills.Cart
import com.squareup.sdk.orders.api.models.Order
import kotlin.ReplaceWith

/**
 * Each conversion has two overloads, one for the SDK order model and one for the orders proto.
 */
interface OrderToCartConverter {
  /**
   * Converts [Order] to a [Cart] that can be placed in the bill proto.
   */
  suspend fun convertAsync(order: Order): Cart

  /**
   * Converts [Order] to a [Cart] that can be placed in the bill proto.
   */
  suspend fun convertAsync(
    order: com.squareup.orders.model.Order,
    populateAllItemizationVariationsAndModifiers: Boolean = true
  ): Cart

  @Deprecated(
      "Deprecated in favor of asynchronous conversion with Catalog data.",
      ReplaceWith("convertAsync")
  )
  /**
   * The synchronous form performs no Catalog lookups, so the resulting cart lacks Catalog data.
   */
  fun convert(order: Order): Cart

  @Deprecated(
      "Deprecated in favor of asynchronous conversion with Catalog data.",
      ReplaceWith("convertAsync")
  )
  fun convert(order: com.squareup.orders.model.Order): Cart
}
