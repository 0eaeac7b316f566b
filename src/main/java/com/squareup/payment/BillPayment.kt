package com.squareup.payment

import com.squareup.payment.tender.BaseTender
import com.squareup.protos.common.Money
import com.squareup.util.Res

/** A payment of a bill by one or more tenders. */
interface BillPayment : Payment {
  /** What is still to pay, never less than nothing. */
  val remainingAmountDue: Money

  /** What is still to pay; negative when the tenders give more than is due, such as cash change. */
  val unboundedRemainingAmountDue: Money

  /** The bill's total, tip included. */
  val total: Money

  val tip: Money?

  /** Whether one tender pays the whole bill. */
  val isSingleTender: Boolean

  /** Whether the bill is only on this device so far (taken offline). */
  val isLocalPayment: Boolean

  val receiptNumber: String?

  /** The receipt number of the tender being taken. */
  val currentReceiptNumber: String?

  /** What the buyer saves by a discount that the card earned after authorization; null for none. */
  val postAuthDiscountedAmount: Money?

  fun hasLastAddedTender(): Boolean

  /** The tender added last; throws when there is none. */
  fun requireLastAddedTender(): BaseTender

  /** Sends [tender]'s receipt once the whole bill is paid. */
  fun enqueueReceiptIfComplete(tender: BaseTender)

  fun getReceiptTenderName(res: Res): String

  /** Whether the tender being taken needs the buyer's agreement (not a card issuer's). */
  fun hasRequiresAgreementTenderInFlight(): Boolean

  /** Whether the tender being taken is a card tender that needs the card issuer's agreement. */
  fun hasRequiresCardAgreementTenderInFlight(): Boolean

  /** What the buyer is asked to sign for; null for the default prompt. */
  fun getSignaturePrompt(): String?

  /** Makes the bill payments of a sale. */
  interface Factory
}
