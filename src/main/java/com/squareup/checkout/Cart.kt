package com.squareup.checkout

import com.squareup.protos.client.Employee
import com.squareup.protos.common.CurrencyCode

/** The items of an order, in cart order, and the items deleted from it (kept for the ticket's history). */
class Cart(
  val currencyCode: CurrencyCode,
  val items: List<CartItem>,
  val deletedItems: List<CartItem>
) {
  fun buildUpon() = Builder(currencyCode, items, deletedItems)

  /** A cart being changed: its items are edited in place through [itemsListIterator]. */
  class Builder(
    private val currencyCode: CurrencyCode,
    items: List<CartItem> = emptyList(),
    deletedItems: List<CartItem> = emptyList()
  ) {
    private val items = items.toMutableList()
    private val deletedItems = deletedItems.toMutableList()

    fun itemsListIterator(): MutableListIterator<CartItem> = items.listIterator()

    /** Keeps [item], deleted from the cart (by [employee], when one did). */
    fun rememberDeletedItem(item: CartItem, employee: Employee?) {
      deletedItems += item
    }

    fun build() = Cart(currencyCode, items.toList(), deletedItems.toList())
  }
}
