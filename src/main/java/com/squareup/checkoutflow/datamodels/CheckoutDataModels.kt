package com.squareup.checkoutflow.datamodels

/** How a payment was paid, as its receipt shows it. */
sealed class PaymentTypeInfo {
  /** A payment that was taken. */
  abstract class PaymentInfo : PaymentTypeInfo() {
    /** The balance left on the card that paid (a gift card's); only its type is used here. */
    abstract class RemainingBalance
  }
}

/** The loyalty options of completing a checkout. */
class CompleteCheckoutRequestLoyaltyOptions

/** The loyalty part of the checkout service's answer to completing a checkout. */
class CompleteCheckoutResponseLoyaltyDetails

/** A way of paying that the seller can be offered. */
sealed class TenderOption {
  /** One that this app knows. */
  abstract class KnownTenderOption : TenderOption()
}

/** Which tenders a checkout offers; only its type is used here. */
interface TenderSelectionConfig
