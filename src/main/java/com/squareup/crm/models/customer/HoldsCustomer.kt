package com.squareup.crm.models.customer

import com.squareup.protos.client.bills.Cart
import com.squareup.protos.client.rolodex.Contact

/** A sale or payment that a customer can be attached to. */
interface HoldsCustomer {
  /** The attached customer's contact; null when only a summary of the customer is known. */
  val customerContact: Contact?

  /** The attached customer as the cart carries it. */
  val customerSummary: Cart.FeatureDetails.BuyerInfo?

  /** The attached customer's contact token; null without a customer. */
  val customerId: String?

  fun hasCustomer(): Boolean

  /** Attaches a customer; all null takes the customer off. */
  fun setCustomer(
    contact: Contact?,
    buyerInfo: Cart.FeatureDetails.BuyerInfo?,
    instrumentDetails: List<Cart.FeatureDetails.InstrumentDetails>?
  )
}
