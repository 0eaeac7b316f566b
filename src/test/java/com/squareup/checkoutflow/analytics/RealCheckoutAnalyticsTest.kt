/*
 * Checks RealCheckoutAnalytics against a recording Analytics fake. Seller-journey calls log a
 * legacy event every time, and an ES2 SellerJourneyEvent only while the LOG_CXF_EVENTS_TO_ES2
 * feature reports enabled. The es2 flag drives that feature, and the same recorder also backs the
 * CheckoutFlowDebugLogger. A separate test round-trips a CheckoutEvent through
 * CheckoutEventSerializerProvider with kotlinx.serialization.
 */
package com.squareup.checkoutflow.analytics

import com.squareup.analytics.Analytics
import com.squareup.analytics.RegisterActionName
import com.squareup.checkoutflow.analytics.RealCheckoutAnalytics.GenericAction
import com.squareup.checkoutflow.analytics.RealCheckoutAnalytics.GenericTap
import com.squareup.checkoutflow.analytics.RealCheckoutAnalytics.GenericView
import com.squareup.checkoutflow.analytics.ledger.OrdersLedgerManager
import com.squareup.common.errorhandling.RealErrorHandler
import com.squareup.common.houseaccounts.analytics.HouseAccountIdStore
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.eventstream.v2.AppEvent
import com.squareup.settings.server.Features
import com.squareup.util.allMethodsThrowUnsupportedOperation
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import papa.InputTracker

class RealCheckoutAnalyticsTest {
  /**
   * Every event passed to either logEvent overload, in order; tests split it by type with
   * filterIsInstance.
   */
  private val logged = mutableListOf<Any>()
  private val analytics = object : Analytics {
    override fun logEvent(event: EventStreamEvent) {
      logged += event
    }

    override fun logEvent(event: AppEvent) {
      logged += event
    }
  }
  /**
   * Flipped mid-test to turn the ES2 feature off for later calls, since isEnabled reads it on each
   * call.
   */
  private var es2 = true
  private val features = object : Features by allMethodsThrowUnsupportedOperation(Features::class.java, null) {
    override fun isEnabled(feature: Features.Feature) = es2 && feature == Features.Feature.LOG_CXF_EVENTS_TO_ES2
  }
  /**
   * Ledger stub that accepts screen and tap messages and delegates every other member to
   * allMethodsThrowUnsupportedOperation.
   */
  private val ledger = object : OrdersLedgerManager by allMethodsThrowUnsupportedOperation(OrdersLedgerManager::class.java, null) {
    override fun logShowScreen(message: String?) = Unit

    override fun logTap(message: String?) = Unit
  }
  /**
   * Shared with the debug logger so both see checkout id "checkout-1".
   */
  private val checkoutIdStore = CheckoutIdStore().apply { checkoutId = "checkout-1" }
  private val checkoutAnalytics = RealCheckoutAnalytics_Factory.newInstance(
      analytics, features, checkoutIdStore, HouseAccountIdStore().apply { accountId = "house-1" },
      CheckoutFlowDebugLogger_Factory.newInstance(analytics, checkoutIdStore, RealErrorHandler(), features, ledger)
  )

  @Test fun es2EventsCarryTheCheckoutAndTheLegacyOnesAlwaysGo() {
    checkoutAnalytics.logSellerJourneyView("Tip")
    checkoutAnalytics.logSellerJourneyAction(RegisterActionName.CUSTOMER_CHECKOUT_ENTER, transactionAmount = 500)
    // From here on, only legacy events should be logged.
    es2 = false
    checkoutAnalytics.logSellerJourneyView("Signature")

    val journey = logged.filterIsInstance<SellerJourneyEvent>()
    // Only the two calls made while es2 was true produce journey events; the Signature view made
    // after the switch does not.
    assertEquals(listOf(CheckoutEvent.View("Tip"), CheckoutEvent.Action("CUSTOMER_CHECKOUT_ENTER", transactionAmount = 500)), journey.map { it.event })
    assertTrue(journey.all { it.checkout_id == "checkout-1" })
    // Legacy GenericView events come from both views regardless of the feature flag.
    assertEquals(listOf("Tip", "Signature"), logged.filterIsInstance<GenericView>().map { it.value })
    // The legacy value for CUSTOMER_CHECKOUT_ENTER is expected as the readable text "Customer
    // Checkout: Enter".
    assertEquals("Customer Checkout: Enter", logged.filterIsInstance<GenericAction>().single().value)
  }

  @Test fun checkoutEventsSerializeThroughTheSealedSerializer() {
    val event: CheckoutEvent = CheckoutEvent.OfflineCheckoutEvent("Offline Mode: Order Forwarded", "client-1")
    val json = Json.encodeToString(CheckoutEventSerializerProvider(), event)

    // The class discriminator is written under "type" with the fully qualified subclass name.
    assertTrue(json, json.contains("\"type\":\"com.squareup.checkoutflow.analytics.CheckoutEvent.OfflineCheckoutEvent\""))
    // Decoding the same JSON must give back an equal event.
    assertEquals(event, Json.decodeFromString(CheckoutEventSerializerProvider(), json))
  }

  @Test fun aTapWithNoTrackedTouchCarriesItsNameOnly() {
    // With no recorded click event the tap carries no touch data, so the expected Tap has only its
    // name.
    InputTracker.motionEventTriggeringClick = null
    checkoutAnalytics.logSellerJourneyTap("Charge", tenderedAmount = "5.00", tipAmount = "1.00")

    assertEquals(CheckoutEvent.Tap(name = "Charge"), logged.filterIsInstance<SellerJourneyEvent>().single().event)
    // The legacy tap still carries the tendered amount passed in.
    assertEquals("5.00", logged.filterIsInstance<GenericTap>().single().tendered_amount)
  }
}
