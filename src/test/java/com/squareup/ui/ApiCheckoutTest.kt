/*
 * Starts a checkout of Money(1250, USD), shown as "$12.50", with the note "Coffee", from a plain
 * Robolectric activity and drives it through ApiActivityUser. Cards are either swiped on the
 * reader device taken from the app's Dagger component or typed into the form. The callback from
 * init records the CheckoutResult on success and the CheckoutErrorCode otherwise. The checkout
 * stays on its approval until a timeout passes, so tests advance the main looper's clock before
 * handBack can find the activity finished.
 */
package com.squareup.ui

import android.app.Activity
import android.os.Looper
import com.squareup.Pan
import com.squareup.dagger.Components
import com.squareup.protos.common.CurrencyCode
import com.squareup.sdk.reader.DaggerReaderSdkAppComponent
import com.squareup.sdk.reader.ReaderSdk
import com.squareup.sdk.reader.ReaderSdkAppComponent
import com.squareup.sdk.reader.checkout.CheckoutErrorCode
import com.squareup.sdk.reader.checkout.CheckoutParameters
import com.squareup.sdk.reader.checkout.CheckoutResult
import com.squareup.sdk.reader.checkout.Money
import com.squareup.sdk.reader.internal.AdditionalPaymentType
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shadow.com.squareup.Card
import shadow.com.squareup.mortar.AppContextWrapper

/** The Reader SDK's checkout, as `startCheckoutActivity` starts it from the embedding app's activity. */
@RunWith(RobolectricTestRunner::class)
class ApiCheckoutTest {
  private val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
  private val results = mutableListOf<Any?>()

  init {
    ReaderSdk.checkoutManager().addCheckoutActivityCallback { results += if (it.isSuccess) it.successValue else it.error.code }
  }

  /**
   * additionalPaymentTypes defaults to the empty set; the typed-card test passes MANUAL_CARD_ENTRY
   * to get the card fields and the Charge button.
   */
  private fun checkout(additionalPaymentTypes: Set<AdditionalPaymentType> = emptySet()): ApiActivityUser {
    ReaderSdk.checkoutManager().startCheckoutActivity(
      caller, CheckoutParameters(Money(1250, CurrencyCode.USD), note = "Coffee", additionalPaymentTypes = additionalPaymentTypes)
    )
    return ApiActivityUser(caller)
  }

  /** Swipes a Visa card that expires at the end of [month] (MM/YY) on the reader, and waits [wait]. */
  private fun swipe(month: String, wait: Duration = Duration.ofMillis(500)) {
    val reader = (Components.component(AppContextWrapper.appContext(), ReaderSdkAppComponent::class.java) as DaggerReaderSdkAppComponent)
      .swipeReaderDevice
    reader.swipe(
      Card.Builder().pan(Pan.fromUnmaskedDigits("4111111111111111")).brand(Card.Brand.VISA).inputType(Card.InputType.R4)
        .expirationMonth(month.substringBefore('/')).expirationYear(month.substringAfter('/')).build()
    )
    // Advancing the main looper by wait lets the swipe's processing and the resulting screen
    // change run before the test reads texts.
    shadowOf(Looper.getMainLooper()).idleFor(wait)
  }

  @Test fun aSwipedCardPaysAndTheCallbackGetsItsPayment() {
    val user = checkout()
    assertTrue(user.texts().toString(), user.texts().containsAll(listOf("$12.50", "Coffee", "Swipe a card")))
    swipe("12/40")
    assertTrue(user.texts().toString(), "Approved" in user.texts())
    // The approval shows until the checkout's auto-return timeout has passed.
    assertFalse(user.handBack())
    // Two more seconds of looper time let the auto-return timeout pass, so the activity finishes.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    assertTrue(user.handBack())
    assertTrue((results.single() as CheckoutResult).transactionId.isNotBlank())
  }

  @Test fun aTypedCardPaysOnceItsNumberPassesItsCheck() {
    val user = checkout(setOf(AdditionalPaymentType.MANUAL_CARD_ENTRY))
    listOf("Card number" to "4111111111111112", "MM/YY" to "12/40", "CVV" to "123", "ZIP" to "94103").forEach { (field, text) ->
      user.type(field, text)
    }
    user.tap("Charge")
    // The first typed number, ending in 2, fails its check digit, so Charge stays disabled and the
    // tap above had no effect.
    assertTrue(user.texts().toString(), "Charge (disabled)" in user.texts())
    user.type("Card number", "4111111111111111")
    user.tap("Charge")

    assertTrue(user.handBack())
    assertTrue((results.single() as CheckoutResult).transactionId.isNotBlank())
  }

  @Test fun aDeclinedCardIsRetriedAndCancelEndsTheCheckoutCancelled() {
    val user = checkout()
    swipe("01/20")
    assertTrue(user.texts().toString(), user.texts().containsAll(listOf("Declined", "Retry", "Cancel")))
    user.tap("Retry")
    assertTrue(user.texts().toString(), "Swipe a card" in user.texts())
    // A three-second wait covers both the processing and the auto-return timeout, so handBack
    // succeeds right after it.
    swipe("12/40", wait = Duration.ofSeconds(3))
    assertTrue(user.handBack())

    // A second checkout on the same caller ends with Cancel, so results holds the first run's
    // CheckoutResult first and CANCELED last.
    assertTrue(checkout().apply { tap("Cancel") }.handBack())
    assertEquals(CheckoutErrorCode.CANCELED, results.last())
    assertTrue(results.first() is CheckoutResult)
  }
}
