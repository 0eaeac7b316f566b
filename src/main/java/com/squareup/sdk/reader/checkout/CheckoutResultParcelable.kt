package com.squareup.sdk.reader.checkout

import android.content.Intent
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A checkout's result as the checkout's activity gives it back, in its result intent. */
@Parcelize
class CheckoutResultParcelable(private val transactionId: String) : Parcelable {
  constructor(checkoutResult: CheckoutResult) : this(checkoutResult.transactionId)

  companion object {
    const val EXTRA_CHECKOUT_RESULT = "com.squareup.sdk.reader.checkout.CHECKOUT_RESULT"

    @Suppress("DEPRECATION")
    @JvmStatic
    fun readCheckoutResultFromIntent(intent: Intent): CheckoutResult = CheckoutResult(
      checkNotNull(intent.getParcelableExtra<CheckoutResultParcelable>(EXTRA_CHECKOUT_RESULT)).transactionId
    )
  }
}
