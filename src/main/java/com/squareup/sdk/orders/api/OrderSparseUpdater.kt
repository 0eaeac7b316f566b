/*
 * Builds a sparse update from two orders by reflection over the public fields of Order that carry
 * WireField. Fields equal in both orders are skipped. A field that became null or an empty list is
 * named for clearing; any other change is copied by field name into a builder. For example, going
 * from two line items to none puts "line_items" in fieldsToClear. Returns null when nothing
 * differs.
 */
package com.squareup.sdk.orders.api

import com.squareup.orders.model.Order
import com.squareup.protos.sparseupdates.SparseUpdater
import com.squareup.protos.sparseupdates.SparseUpdater.SparseUpdate
import com.squareup.wire.WireField
import javax.inject.Inject

/** Compares two versions of an order field by field (top-level fields). */
class OrderSparseUpdater @Inject constructor() : SparseUpdater<Order> {
  override fun diff(old: Order, new: Order): SparseUpdate<Order>? {
    val changed = Order.Builder()
    val fieldsToClear = mutableSetOf<String>()
    Order::class.java.fields.filter { it.isAnnotationPresent(WireField::class.java) }.forEach { field ->
      val value = field.get(new)
      if (value == field.get(old)) return@forEach
      if (value == null || value == emptyList<Any>()) {
        fieldsToClear += field.name
      } else {
        Order.Builder::class.java.getField(field.name).set(changed, value)
      }
    }
    val updateData = changed.build()
    return if (updateData == Order.Builder().build() && fieldsToClear.isEmpty()) null
    else SparseUpdate(updateData, fieldsToClear)
  }
}
