package com.squareup.orderhub.analytics

import com.google.gson.Gson
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.CommonFulfillmentInfoEvent
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.MarkOrderAsReadyEventNameValue
import com.squareup.orders.fulfillment.Fulfillment
import com.squareup.orders.fulfillment.FulfillmentType
import com.squareup.orders.model.Order as ProtoOrder
import com.squareup.sdk.orders.api.models.Order
import com.squareup.sdk.orders.api.models.OrderFactoryImpl
import com.squareup.sdk.orders.api.utils.OrderPaymentStatus
import com.squareup.time.RealCurrentTime
import org.junit.Assert.assertEquals
import org.junit.Test

class OrderHubAnalyticsEventsTest {
  @Test fun orderFlowEventCarriesTheOrdersFulfillmentsAndPayments() {
    val pickup = Fulfillment.Builder().uid("fulfillment-1").type(FulfillmentType.PICKUP)
      .state(Fulfillment.State.PROPOSED)
      .entries(listOf(Fulfillment.FulfillmentEntry.Builder().line_item_uid("line-2").build()))
      .build()
    val order = OrderFactoryImpl(RealCurrentTime()).createFromProto(
      ProtoOrder.Builder().id("order-1")
        .line_items(listOf("line-1", "line-2").map { ProtoOrder.LineItem.Builder().uid(it).build() })
        .fulfillments(listOf(pickup, Fulfillment.Builder().uid("fulfillment-2").build()))
        .tenders(listOf(ProtoOrder.Tender.Builder().id("payment-1").build()))
        .build()
    )

    val fulfillmentInfo = order.fulfillments.map(FulfillmentInfoMapper(order))
    assertEquals(FulfillmentInfo("fulfillment-1", "PROPOSED", "PICKUP", listOf("line-2")), fulfillmentInfo[0])
    assertEquals(FulfillmentInfo("fulfillment-2", "", "", listOf("line-1", "line-2")), fulfillmentInfo[1])

    val event = CommonFulfillmentInfoEvent(
      MarkOrderAsReadyEventNameValue, "order-1", "client-1", Order.State.OPEN, OrderPaymentStatus.PARTIALLY_PAID,
      fulfillmentInfo.take(1), order.toProto().tenders.map { PaymentInfo(it.id) }, Gson()
    )
    assertEquals("Marked Order As Ready", event.order_manager_event_value)
    assertEquals("PARTIALLY_PAID", event.order_manager_payment_status)
    assertEquals(
      """[{"fulfillment_id":"fulfillment-1","fulfillment_state":"PROPOSED","fulfillment_type":"PICKUP","item_ids":["line-2"]}]""",
      event.order_manager_fulfillment_info
    )
    assertEquals("""[{"payment_id":"payment-1"}]""", event.order_manager_payment_info)
  }
}
