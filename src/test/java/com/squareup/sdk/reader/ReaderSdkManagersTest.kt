/*
 * Exercises the checkout, reader-settings and store-card managers from ReaderSdk, plus the two
 * back handlers, inside a Robolectric activity. Each manager reports through a callback that
 * appends either the success value or the error to a list, and each check pops the newest entry.
 * started() runs the main looper, takes the next activity started for a result and requires it to
 * target ApiActivity. deliver() feeds a result back for that intent. Error cases are identified by
 * the debug code of their ResultError.
 */
package com.squareup.sdk.reader

import android.app.Activity
import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import com.squareup.AppDelegate
import com.squareup.RegisterAppDelegate
import com.squareup.authenticator.store.SessionStore
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.register.api.LoginResponse
import com.squareup.sdk.reader.checkout.CheckoutParameters
import com.squareup.sdk.reader.checkout.Money
import com.squareup.sdk.reader.checkout.TipSettings
import com.squareup.sdk.reader.core.ResultError
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity.IntentForResult
import shadow.com.squareup.mortar.AppContextWrapper

/** The SDK's managers, as the app that embeds the SDK calls them from its activity. */
@RunWith(RobolectricTestRunner::class)
class ReaderSdkManagersTest {
  /**
   * setup takes the activity through create, start and resume. storeCard later destroys it through
   * this same controller.
   */
  private val controller = Robolectric.buildActivity(Activity::class.java).setup()
  private val activity = controller.get()

  /** What the activity started, once the main thread has run the start. */
  private fun started(): IntentForResult {
    // Starting is carried out on the main thread, so the looper must be drained before
    // nextStartedActivityForResult holds the intent.
    shadowOf(Looper.getMainLooper()).idle()
    return shadowOf(activity).nextStartedActivityForResult.also {
      assertEquals(ComponentName(activity.packageName, "com.squareup.ui.ApiActivity"), it.intent.component)
    }
  }

  private fun deliver(started: IntentForResult, resultCode: Int, data: Intent?) =
    shadowOf(activity).receiveResult(started.intent, resultCode, data)

  private fun error(code: String) = Intent().putExtra("com.squareup.pos.ERROR_CODE", code)

  @Test fun checkout() {
    val results = mutableListOf<Any>()
    val checkoutManager = ReaderSdk.checkoutManager()
    // Success values and errors land in the same list, so each check reads only the newest entry
    // with removeLast.
    checkoutManager.addCheckoutActivityCallback { results += if (it.isSuccess) it.successValue else it.error }
    // Tipping is passed as true and false with percentages 10 and 15. Only the true flag and the
    // percentages are checked against intent extras below.
    fun checkout() = checkoutManager.startCheckoutActivity(
      activity,
      CheckoutParameters(
        Money(1250, CurrencyCode.USD), note = "Coffee", tipSettings = TipSettings(true, false, listOf(10, 15))
      )
    )

    checkout()
    val started = started()
    assertEquals("com.squareup.pos.action.CHARGE", started.intent.action)
    // 1250 is the amount in minor units and travels as a long extra. The default of 0 would show
    // that the extra was missing.
    assertEquals(1250L, started.intent.getLongExtra("com.squareup.pos.TOTAL_AMOUNT_LONG", 0))
    assertEquals("USD", started.intent.getStringExtra("com.squareup.pos.CURRENCY_CODE"))
    assertEquals("Coffee", started.intent.getStringExtra("com.squareup.pos.NOTE"))
    assertTrue(started.intent.getBooleanExtra("com.squareup.pos.ENABLE_TIPPING", false))
    assertArrayEquals(intArrayOf(10, 15), started.intent.getIntArrayExtra("com.squareup.pos.CUSTOM_TIP_PERCENTAGES"))
    // A paid or cancelled checkout comes back from the real activity (ApiCheckoutTest).
    deliver(started, Activity.RESULT_OK, null)
    // A RESULT_OK that carries no data intent is reported as an error, not a success.
    assertEquals("checkout_null_result", errorOf(results.removeLast()).debugCode)

    // Passing the application instead of an activity fails straight away, and no activity is
    // started.
    checkoutManager.startCheckoutActivity(activity.application, CheckoutParameters(Money(100, CurrencyCode.USD)))
    assertEquals("checkout_context_not_wrapping_activity", errorOf(results.removeLast()).debugCode)
    val another = Robolectric.buildActivity(Activity::class.java).setup().get()
    // Two starts on the same activity before any result arrives: the newest entry is the
    // duplicate-call error.
    checkoutManager.startCheckoutActivity(another, CheckoutParameters(Money(100, CurrencyCode.USD)))
    checkoutManager.startCheckoutActivity(another, CheckoutParameters(Money(200, CurrencyCode.USD)))
    assertEquals("checkout_duplicate_start_activity_call", errorOf(results.removeLast()).debugCode)
  }

  @Test fun readerSettings() {
    // Marks a session as logged in through the app delegate's authenticator before the reader
    // manager is used.
    val delegate = AppContextWrapper.appContext().getSystemService(AppDelegate::class.java.name) as RegisterAppDelegate
    (delegate.authenticator as SessionStore).loggedIn(LoginResponse.Builder().success(true).session_token("t").build())
    val results = mutableListOf<Any?>()
    val readerManager = ReaderSdk.readerManager()
    readerManager.addReaderSettingsActivityCallback { results += if (it.isSuccess) it.successValue else it.error }

    // A ContextWrapper around null has no base context, and the reader manager reports that as its
    // own error.
    readerManager.startReaderSettingsActivity(ContextWrapper(null))
    assertEquals("reader_settings_context_null", errorOf(results.removeLast()).debugCode)
  }

  @Test fun storeCard() {
    val results = mutableListOf<Any>()
    val customerCardManager = ReaderSdk.customerCardManager()
    customerCardManager.addStoreCardActivityCallback { results += if (it.isSuccess) it.successValue else it.error }

    customerCardManager.startStoreCardActivity(activity, "customer-7")
    val started = started()
    assertEquals("com.squareup.pos.action.STORE_CARD", started.intent.action)
    // The customer id passed to startStoreCardActivity is carried unchanged as an extra.
    assertEquals("customer-7", started.intent.getStringExtra("com.squareup.pos.CUSTOMER_ID"))
    deliver(started, Activity.RESULT_OK, null)
    // As with checkout, an OK result without data comes back as an error.
    assertEquals("storecard_null_result", errorOf(results.removeLast()).debugCode)

    // Destroying the activity first makes the next start fail with the destroyed-activity error
    // instead of launching.
    controller.pause().stop().destroy()
    customerCardManager.startStoreCardActivity(activity, "customer-7")
    assertEquals("storecard_start_on_destroyed_activity", errorOf(results.removeLast()).debugCode)
  }

  @Test fun backHandlers() {
    val location = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    // The location handler answers back by setting RESULT_CANCELED and finishing the activity.
    ReaderSdkLocationBackHandler_Factory.create().get().addLocationActivityDefaultBackPressedCallback(location)
    location.onBackPressedDispatcher.onBackPressed()
    assertEquals(Activity.RESULT_CANCELED, shadowOf(location).resultCode)
    assertTrue(location.isFinishing)

    val main = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    // The main handler does not finish the activity. Dispatching back throws, and only the
    // exception message is checked.
    ReaderSdkMainBackHandler_Factory.newInstance().addMainActivityDefaultBackPressedCallback(main)
    val thrown = runCatching { main.onBackPressedDispatcher.onBackPressed() }.exceptionOrNull()
    assertEquals("Back not handled", thrown?.message)
  }

  /**
   * If the entry is a success value, the cast throws ClassCastException, which fails the test.
   */
  private fun errorOf(result: Any?) = result as ResultError<*>
}
