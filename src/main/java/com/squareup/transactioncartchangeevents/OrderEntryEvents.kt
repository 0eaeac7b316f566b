package com.squareup.transactioncartchangeevents

/**
 * Events of changes to the entries of an order.
 */
object OrderEntryEvents {
  /** What a change to the order's entries came from. */
  interface ChangeSource
}
