package com.squareup.sdk.orders.persistence

import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.orders.api.models.Order
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/** The Orders SDK's local store of orders. */
interface OrdersSdkPersistence {
  /** Keeps [order], in place of the one with its id. */
  fun upsertOrder(order: Order)
}

/** Keeps the orders in memory, by their effective id. */
@SingleIn(LoggedInScope::class)
class InMemoryOrdersSdkPersistence @Inject constructor() : OrdersSdkPersistence {
  private val orders = ConcurrentHashMap<String, Order>()

  override fun upsertOrder(order: Order) {
    orders[requireNotNull(order.effectiveId) { "An order without an id" }] = order
  }

  fun getOrder(id: String): Order? = orders[id]
}
