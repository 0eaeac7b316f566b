package com.squareup.checkoutflow.receipt

/** What the buyer did on the receipt screen. */
sealed class ReceiptResult {
  /** The buyer chose how to get the receipt, then answered SMS marketing as [smsMarketingResult]. */
  data class ReceiptSelectionMade(
    val receiptSelection: ReceiptSelection,
    val smsMarketingResult: SmsMarketingResult,
    val withOrderNotificationOptIn: Boolean,
    val displayName: String?
  ) : ReceiptResult() {
    enum class SmsMarketingResult {
      NO_SMS_MARKETING,
      SMS_MARKETING_DECLINED,
      SMS_MARKETING_ACCEPTED,
      SMS_MARKETING_ALREADY_ACCEPTED,
    }
  }

  /** The buyer agreed to email marketing for the receipt's address. */
  data class EmailReceiptOptIn(
    val emailDestination: ReceiptSelection.DigitalReceipt.DigitalDestination.EmailDestination
  ) : ReceiptResult()

  object BuyerLanguageClicked : ReceiptResult()

  object ManageCustomerClicked : ReceiptResult()

  object AddCardClicked : ReceiptResult()

  object ExitedManually : ReceiptResult()

  sealed class ReceiptSelection {
    object DeclineReceipt : ReceiptSelection()

    data class DigitalReceipt(val digitalDestination: DigitalDestination) : ReceiptSelection() {
      sealed class DigitalDestination {
        abstract val destination: Destination

        data class EmailDestination(override val destination: Destination) : DigitalDestination()

        data class SmsDestination(override val destination: Destination) : DigitalDestination()

        /** The address or number the receipt goes to. */
        sealed class Destination {
          abstract val value: String

          /** Filled in from what is on file; [id] names the stored address, when there is one. */
          data class PrefilledInput(override val value: String, val id: String?) : Destination()
        }
      }
    }
  }
}
