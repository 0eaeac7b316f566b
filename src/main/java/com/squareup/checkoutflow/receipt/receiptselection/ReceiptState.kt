package com.squareup.checkoutflow.receipt.receiptselection

/** The state of the receipt screens: the one shown, with what the buyer entered on it. */
data class ReceiptState(val screenState: ReceiptScreenState) {
  sealed class ReceiptScreenState {
    /** The buyer is entering where the digital receipt goes. */
    sealed class InputState : ReceiptScreenState() {
      /**
       * An email address; [optInCheckedStatus] is how the marketing boxes stand (null until one
       * is ticked), and [inputChecked] whether the address entered was checked.
       */
      data class EmailInput(
        val optInCheckedStatus: OptInCheckedStatus? = null,
        val inputChecked: Boolean = false
      ) : InputState() {
        sealed class OptInCheckedStatus {
          data class SingleOptInCheckedStatus(val isChecked: Boolean) : OptInCheckedStatus()

          data class DoubleOptInCheckedStatus(
            val firstOptInIsChecked: Boolean,
            val secondOptInIsChecked: Boolean
          ) : OptInCheckedStatus()
        }
      }

      /** A phone number for a text message; [smsOptInEnabled]: whether texts are opted in to. */
      data class SmsInput(val smsOptInEnabled: Boolean = false) : InputState()
    }
  }
}
