// Stands in for Bugsnag's backend (a server): a plain one in this process that keeps the reports
// that it is sent.
package com.squareup.bugsnag

import com.bugsnag.android.Delivery
import com.bugsnag.android.DeliveryParams
import com.bugsnag.android.DeliveryStatus
import com.bugsnag.android.Event
import com.bugsnag.android.EventPayload
import com.bugsnag.android.Session
import java.util.concurrent.CopyOnWriteArrayList

object BugsnagServer : Delivery {
  /** The reports received, oldest first. */
  val events: MutableList<Event> = CopyOnWriteArrayList()

  override fun deliver(payload: Session, deliveryParams: DeliveryParams) = DeliveryStatus.DELIVERED

  override fun deliver(payload: EventPayload, deliveryParams: DeliveryParams): DeliveryStatus {
    payload.event?.let(events::add)
    return DeliveryStatus.DELIVERED
  }
}
