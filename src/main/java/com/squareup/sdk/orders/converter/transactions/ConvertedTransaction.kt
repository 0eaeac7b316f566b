package com.squareup.sdk.orders.converter.transactions

import com.squareup.protos.client.rolodex.Contact
import com.squareup.sdk.orders.api.models.Order

/**
 * The transaction as an [Order]: an order loaded into it is converted to its cart, and the cart
 * is converted back when the order is read.
 */
interface ConvertedTransaction {
  /** Loads [order] into the transaction, as an open ticket or as a cart (or appointment). */
  suspend fun setOrder(order: Order, setOpenTicket: Boolean, contact: Contact?)

  /** The transaction's cart as an order, built on the loaded order or on [startingOrder]. */
  fun getOrder(setOpenTicketExtension: Boolean, startingOrder: Order?): Order

  /** The order loaded by [setOrder]; only while [hasLoadedOrder]. */
  fun getOriginalOrder(): Order

  fun resetTransaction(publishChanges: Boolean)

  fun hasLoadedOrder(): Boolean
}
