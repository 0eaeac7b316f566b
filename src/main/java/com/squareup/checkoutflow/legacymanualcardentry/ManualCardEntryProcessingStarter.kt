package com.squareup.checkoutflow.legacymanualcardentry

import com.squareup.protos.common.Money
import shadow.com.squareup.Card

/** Starts the payment of a keyed card. */
interface ManualCardEntryProcessingStarter {
  fun startPayment(amountDue: Money, autoGratuityAmount: Money?, card: Card)
}
