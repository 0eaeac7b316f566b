package com.squareup.payment

import javax.inject.Inject

/** Decides for the tender being taken where the buyer is asked for a tip. */
class TipDeterminerFactory @Inject constructor(private val transaction: Transaction) {
  fun createForCurrentTender() = TipDeterminer(transaction.requireTippingPayment())

  /** Where [tipping]'s tip is asked for. */
  class TipDeterminer(private val tipping: AcceptsTips) {
    /** The tip is asked for on its own screen before the payment is authorized. */
    fun showPreAuthTipScreen(): Boolean = tipping.askForTip() && tipping.useSeparateTippingScreen()
  }
}
