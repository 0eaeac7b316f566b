/*
 * Records whether an order has been loaded into the transaction, keeping the original order and
 * its converted cart when one has.
 */
package com.squareup.sdk.orders.converter.transactions

import com.squareup.protos.client.bills.Cart
import com.squareup.sdk.orders.api.models.Order

sealed class ConvertedTransactionState {
  data class Loaded(
    val originalOrder: Order,
    val originalCart: Cart,
  ) : ConvertedTransactionState()

  data object Unset : ConvertedTransactionState()
}
