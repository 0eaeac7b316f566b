/*
 * Builds the action event for one step of a checkout's status, carrying the tender type, chosen
 * API and checkout id as its fields.
 */
package com.squareup.checkoutflow.analytics

import com.squareup.checkoutflow.analytics.CheckoutEvent.CheckoutStatus.CheckoutActionEvent
import com.squareup.checkoutflow.analytics.CheckoutEvent.CheckoutStatus.ChosenApi
import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/** The legacy event of a checkout's status, named by [checkoutActionEvent]. */
@Suppress("unused")
class CheckoutStatus(
  checkoutActionEvent: CheckoutActionEvent,
  val tender_type: String?,
  chosenApi: ChosenApi,
  checkoutId: String?
) : EventStreamEvent(EventStream.Name.ACTION, "Checkout Status: ${checkoutActionEvent.name}") {
  /**
   * Stored as the chosen API's name, as text.
   */
  val chosen_api: String = chosenApi.name
  /**
   * May be null; kept as given.
   */
  val checkout_id: String? = checkoutId
}
