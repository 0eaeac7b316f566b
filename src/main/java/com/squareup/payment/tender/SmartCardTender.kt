package com.squareup.payment.tender

/** A tender of a chip card, dipped or tapped, with what its EMV read tells of it. */
abstract class SmartCardTender : BaseCardTender() {
  /** Read by swipe after the chip failed. */
  abstract val isFallback: Boolean
  abstract val isContactless: Boolean
  abstract val isAfterpayVirtualCard: Boolean
  abstract val applicationPreferredName: String?
  abstract val applicationId: String?
  abstract val applicationTransactionCounter: String?
  abstract val primaryApplicationSequenceNumber: String?
  abstract val cardholderVerificationMethodUsed: String?
  abstract val buyerSelectedAccountName: String?
  abstract val cardholderName: String?
}
