package com.squareup.transactioncartchangeevents

/**
 * Events of changes to the entries of an order.
 */
object OrderEntryEvents {
  /** What a change to the order's entries came from. */
  interface ChangeSource

  /**
   * The cart of the order changed: its items when [itemsChanged], and everything at once (a new
   * sale, a ticket loaded) when [everythingChanged].
   */
  class CartChanged(
    @JvmField val itemsChanged: Boolean,
    private val everything: Boolean,
    @JvmField val source: ChangeSource?
  ) {
    fun everythingChanged(): Boolean = everything
  }
}
