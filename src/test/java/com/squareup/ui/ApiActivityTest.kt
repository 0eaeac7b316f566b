/*
 * Opens the store-card form for customer id "C-1" from a plain Robolectric activity and drives it
 * through ApiActivityUser. Each test gets a fresh caller and a fresh results list. The callback
 * set in init appends the saved Card on success or the StoreCustomerCardErrorCode on failure, so
 * the assertions see every outcome in order.
 */
package com.squareup.ui

import android.app.Activity
import com.squareup.sdk.reader.ReaderSdk
import com.squareup.sdk.reader.checkout.Card
import com.squareup.sdk.reader.crm.StoreCustomerCardErrorCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The Reader SDK's activity, as the SDK's calls start it from the embedding app's activity. */
@RunWith(RobolectricTestRunner::class)
class ApiActivityTest {
  private val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
  private val results = mutableListOf<Any?>()

  init {
    // Registered once per test instance, before any storeCard() call, so no result is missed.
    ReaderSdk.customerCardManager().addStoreCardActivityCallback { results += if (it.isSuccess) it.successValue else it.error.code }
  }

  private fun storeCard(): ApiActivityUser {
    ReaderSdk.customerCardManager().startStoreCardActivity(caller, "C-1")
    return ApiActivityUser(caller)
  }

  @Test fun storingACardSavesItOnFileAndTheCallbackGetsIt() {
    val user = storeCard()
    assertTrue(
      user.texts().containsAll(listOf("Add card on file", "Card number: []", "MM/YY: []", "CVV: []", "ZIP: []", "Save card (disabled)", "Cancel"))
    )
    user.type("Card number", "4111 1111 1111 1112")
    user.type("MM/YY", "12/40")
    user.type("CVV", "123")
    user.type("ZIP", "94103")
    // The number fails its check digit: Save stays disabled, the form open, and nothing is saved.
    assertTrue("Save card (disabled)" in user.texts())
    user.tap("Save card")
    // handBack returns false while the activity is still running, so this confirms that the tap on
    // the disabled button did not finish the form.
    assertFalse(user.handBack())
    user.type("Card number", "4111 1111 1111 1111")
    user.tap("Save card")

    assertTrue(user.handBack())
    // There is a single entry because the attempt with the failing number never reached the
    // callback.
    assertEquals(listOf(Card("ccof-1")), results)
  }

  @Test fun cancelOrBackEndsItCancelled() {
    // Tapping Cancel and pressing back each add one CANCELED entry, in that order.
    assertTrue(storeCard().apply { tap("Cancel") }.handBack())
    assertTrue(storeCard().apply { back() }.handBack())
    assertEquals(listOf(StoreCustomerCardErrorCode.CANCELED, StoreCustomerCardErrorCode.CANCELED), results)
  }
}
