package com.squareup.orderhub.analytics

import com.squareup.eventstream.v1.EventStream.Name
import com.squareup.eventstream.v1.EventStreamEvent

/** Why fetching print events from the print service failed. */
enum class PrintEventFetchErrorType

/** A line item uid of a merged order that clashed with one already in its destination. */
data class ResolvedCollisionData(
  val orderId: String,
  val orderClientId: String,
  val oldUid: String,
  val newUid: String,
  val typeString: String
)

/** The state that an order list shows instead of its orders. */
sealed class OrderHubAnalyticsError {
  object IsOffline : OrderHubAnalyticsError()
  object IsEmpty : OrderHubAnalyticsError()
  object IsApiError : OrderHubAnalyticsError()
  object IsErrorLoading : OrderHubAnalyticsError()
}

/** How a card was read by the reader while an order was open. */
sealed class CardEventAction {
  object CardDipped : CardEventAction()
  object CardSwiped : CardEventAction()
}

/** One print event that the print service handed over, reduced to what is logged. */
data class PrintEventsProcessed(
  val print_event_id: String,
  val order_id: String,
  val order_ticket_type: String?
)

/** Events of packing slips printed from the order hub. */
object PackingSlipsAnalytics {
  class PrintSlipFromMarkAsFlowEvent(val printed_from_ship_items: Boolean) :
    EventStreamEvent(Name.ACTION, "Order Hub: Printed Packing Slip From Mark As Flow")

  class PrintSlipFromOrderDetailsEvent(val number_of_slips: Int) :
    EventStreamEvent(Name.ACTION, "Order Hub: Printed Packing Slip From Order Details")
}
