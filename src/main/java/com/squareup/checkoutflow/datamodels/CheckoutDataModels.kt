package com.squareup.checkoutflow.datamodels

import com.squareup.protos.common.Money

/** How a payment was paid, as its receipt shows it. */
sealed class PaymentTypeInfo {
  /** What the buyer tendered. */
  abstract val tenderedAmount: Money

  /** A payment that was taken, of [tenderedAmount]. */
  open class PaymentInfo(override val tenderedAmount: Money) : PaymentTypeInfo() {
    /** The balance left on the card that paid (a gift card's); only its type is used here. */
    abstract class RemainingBalance

    /** The tip that the buyer chose. */
    sealed class TipSelection {
      object NoTip : TipSelection()

      data class HasTip(val tip: Money) : TipSelection()
    }

    /** What a discount linked to the card took off after authorization. */
    sealed class CardLinkedDiscountedAmount {
      object NoDiscount : CardLinkedDiscountedAmount()

      data class Discount(val discountedAmount: Money) : CardLinkedDiscountedAmount()
    }
  }

  /** The gratuity added to the payment without asking the buyer. */
  sealed class AutoGratuity {
    object NoAutoGratuity : AutoGratuity()

    data class HasAutoGratuity(val amount: Money) : AutoGratuity()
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
