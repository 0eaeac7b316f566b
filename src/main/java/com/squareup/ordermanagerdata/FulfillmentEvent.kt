package com.squareup.ordermanagerdata

/** An event of a fulfillment that waits for the seller, such as a buyer who has arrived. */
class FulfillmentEvent {
  enum class FulfillmentEventType {
    BUYER_ARRIVED,
  }
}

/** An action to take on an order's fulfillments, such as marking them ready. */
class OrderFulfillmentAction

/** A fulfillment of an order that has not been printed yet. */
class UnPrintedFulfillmentStatus
