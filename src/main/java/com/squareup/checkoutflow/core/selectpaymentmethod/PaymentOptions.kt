package com.squareup.checkoutflow.core.selectpaymentmethod

import androidx.annotation.StringRes
import com.squareup.sdk.reader.api.R
import javax.inject.Inject

/** The texts of the payment options that the seller is offered. */
class PaymentOptionsProvider @Inject constructor() {
  /** Asks to connect a reader, to take the card that a pre-authorization is made on. */
  @StringRes val connectReaderToPreAuthPromptResId: Int = R.string.preauth_prompt_connect_reader
}

/** How the reader's contactless (NFC) field stands. */
enum class NfcState {
  ENABLED,

  /** It timed out with no card tapped, and is off until it is enabled again. */
  TIMED_OUT
}
