/*
 * Builds an order from its proto through OrderFactoryImpl, logs a mark-ready action with
 * RealOrderHubAnalytics created through its generated factory, and reads back the single AppEvent.
 * It checks that the event carries the action's display name and the order's id, client id and
 * state. It also checks a payment status derived from the tender against the total, and JSON lists
 * of the chosen fulfillments and of the payments.
 */
package com.squareup.orderhub.analytics

import com.google.gson.Gson
import com.squareup.analytics.Analytics
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.InternetConnectionType
import com.squareup.connectivity.InternetState
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.eventstream.v2.AppEvent
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.CommonFulfillmentInfoEvent
import com.squareup.orders.fulfillment.Fulfillment
import com.squareup.orders.fulfillment.FulfillmentType
import com.squareup.orders.model.Order as ProtoOrder
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.connect.v2.common.Money
import com.squareup.sdk.orders.api.models.Action
import com.squareup.sdk.orders.api.models.OrderFactoryImpl
import com.squareup.time.RealCurrentTime
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test

class OrderHubAnalyticsEventsTest {
  @Test fun orderActionEventCarriesTheOrdersIdsStatePaymentsAndChosenFulfillments() {
    val appEvents = mutableListOf<AppEvent>()
    val analytics = object : Analytics {
      override fun logEvent(event: EventStreamEvent) = Unit
      // Only v2 app events are kept; v1 events are dropped.
      override fun logEvent(event: AppEvent) { appEvents += event }
    }
    // A connected wifi state is supplied; the test does not check it in the event.
    val connectivity = object : ConnectivityMonitor {
      override fun internetState() = MutableStateFlow(InternetState.CONNECTED)
      override fun internetConnection() = MutableStateFlow(InternetConnectionType.WIFI)
    }
    // The chosen fulfillment, whose only entry points at line-2.
    val pickup = Fulfillment.Builder().uid("fulfillment-1").type(FulfillmentType.PICKUP)
      .state(Fulfillment.State.PROPOSED)
      .entries(listOf(Fulfillment.FulfillmentEntry.Builder().line_item_uid("line-2").build()))
      .build()
    fun usd(cents: Long) = Money.Builder().amount(cents).currency(CurrencyCode.USD).build()
    // A 400 tender against a 1,000 total gives the partly paid status checked below.
    val order = OrderFactoryImpl(RealCurrentTime()).createFromProto(
      ProtoOrder.Builder().id("order-1").state(ProtoOrder.State.OPEN).total_money(usd(1_000))
        .api_reference_ids(ProtoOrder.OrderApiReferenceIds("client-1"))
        .line_items(listOf("line-1", "line-2").map { ProtoOrder.LineItem.Builder().uid(it).build() })
        .fulfillments(listOf(pickup, Fulfillment.Builder().uid("fulfillment-2").build()))
        .tenders(listOf(ProtoOrder.Tender.Builder().id("payment-1").amount_money(usd(400)).build()))
        .build()
    )

    // The last argument selects which of the order's fulfillments are reported.
    RealOrderHubAnalytics_Factory.newInstance(analytics, Locale.US, Gson(), connectivity)
      .logAction(Action.Type.MARK_READY, order, setOf("fulfillment-1"))

    val event = appEvents.single() as CommonFulfillmentInfoEvent
    assertEquals("Marked Order As Ready", event.order_manager_event_value)
    assertEquals("order-1", event.order_manager_order_id)
    assertEquals("client-1", event.order_manager_order_client_id)
    assertEquals("OPEN", event.order_manager_order_state)
    assertEquals("PARTIALLY_PAID", event.order_manager_payment_status)
    // The keys are snake_case, and item_ids lists the fulfillment entries' line item uids, not
    // every line item in the order.
    assertEquals(
      """[{"fulfillment_id":"fulfillment-1","fulfillment_state":"PROPOSED","fulfillment_type":"PICKUP","item_ids":["line-2"]}]""",
      event.order_manager_fulfillment_info
    )
    assertEquals("""[{"payment_id":"payment-1"}]""", event.order_manager_payment_info)
  }
}
