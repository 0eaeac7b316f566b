// Stands in for the card readers behind CardreaderPayments (devices): a plain magstripe reader whose
// swipes a caller makes, and which keeps the power-up hints that it was sent.
package com.squareup.cdx.payment

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import shadow.com.squareup.Card

/** A magstripe reader: each swipe is reported on [swipes]; power-up hints are kept in [powerupHints]. */
class SwipeReaderDevice : CardreaderPayments {
  private val swipeEvents = PublishRelay.create<SwipeEvent>()

  /** The timeouts of the power-up hints sent, in seconds, oldest first. */
  val powerupHints = mutableListOf<Int>()

  override val swipes: Observable<SwipeEvent> = swipeEvents

  fun swipe(card: Card) = swipeEvents.accept(SwipeEvent.SuccessfulSwipe(SwipeEvent.CardSwipeData(card)))

  fun failSwipe() = swipeEvents.accept(SwipeEvent.FailedSwipe)

  override fun sendReaderPowerupHint(timeoutSeconds: Int) {
    powerupHints += timeoutSeconds
  }
}
