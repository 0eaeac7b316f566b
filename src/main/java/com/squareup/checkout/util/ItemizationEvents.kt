package com.squareup.checkout.util

import com.squareup.checkout.CartItem
import com.squareup.protos.client.Employee
import com.squareup.protos.client.bills.Itemization

/** Makes the events that an item of a cart goes through. */
object ItemizationEvents {
  /** [item] with [event] added to its events. */
  @JvmStatic
  fun itemWithEvent(item: CartItem, event: Itemization.Event): CartItem = item.buildUpon().addEvent(event).build()

  /** The event of an item split into [first] and [second] (by [employee], when one did) on [ticketId]. */
  @JvmStatic
  fun parentSplitEvent(employee: Employee?, first: CartItem, second: CartItem, ticketId: String?): Itemization.Event =
    Itemization.Event(Itemization.Event.EventType.SPLIT, ticketId)
}
