package com.squareup.ui.buyer.emv

import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject

/** Fetches the cardholder's name from a chip card for the payment in progress. */
class CardholderNameProcessor {
  /** The name fetched for the payment in progress, until the payment is dropped. */
  @SingleIn(ActivityScope::class)
  class NameFetchInfo @Inject constructor() {
    var cardholderName: String? = null

    fun reset() {
      cardholderName = null
    }
  }
}
