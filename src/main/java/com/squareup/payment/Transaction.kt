package com.squareup.payment

import com.squareup.protos.common.Money

/**
 * The sale being rung up, as far as the orders converters read it: its totals.
 */
interface Transaction {
  /** What the sale comes to, tip and all. */
  val grandTotal: Money

  /** What is still due on the sale's order. */
  val orderAmountDue: Money
}
