package com.squareup.checkout

import com.squareup.protos.client.bills.SurchargeLineItem

/**
 * A surcharge on a cart.
 */
sealed class Surcharge {
  /** A surcharge that the merchant made for this cart, kept as its line item. */
  class CustomSurcharge(val surchargeProto: SurchargeLineItem) : Surcharge()

  /** The gratuity that the seller adds to a cart without asking the buyer, kept as its line item. */
  class AutoGratuity(val surchargeProto: SurchargeLineItem) : Surcharge()
}
