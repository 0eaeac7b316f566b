package com.squareup.checkoutflow.datamodels.receipt

/** What the receipt of a payment is sent to: the phone and email on file, and whether to ask. */
data class ReceiptInfo(
  val phone: Phone,
  val email: Email,
  val receiptBehavior: ReceiptBehavior
) {
  /** The buyer's phone on file, shown only partly; null values when there is none. */
  data class Phone(val phoneId: String?, val obfuscatedPhoneNumber: String?)

  /** The buyer's email on file, shown only partly; null values when there is none. */
  data class Email(val emailId: String?, val obfuscatedEmail: String?)

  /** Whether the buyer is asked for a receipt, or it goes out to what is on file. */
  sealed class ReceiptBehavior {
    object Default : ReceiptBehavior()

    object SkipAsking : ReceiptBehavior()
  }
}
