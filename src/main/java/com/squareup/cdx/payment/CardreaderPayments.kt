package com.squareup.cdx.payment

import io.reactivex.Observable

/** Payments through the connected card readers. */
interface CardreaderPayments {
  /** The swipes that the readers report while no payment is running. */
  val swipes: Observable<SwipeEvent>

  /** Asks the readers to power up and stay ready for [timeoutSeconds], so a payment starts at once. */
  fun sendReaderPowerupHint(timeoutSeconds: Int)
}
