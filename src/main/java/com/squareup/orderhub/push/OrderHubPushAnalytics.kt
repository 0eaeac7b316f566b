package com.squareup.orderhub.push

import com.squareup.eventstream.v1.EventStream.Name
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.orderhub.analytics.OrderManagerCatalog.OrderFlowEvent.EventNameValue

/** An order hub push notification reached the device. */
object PushNotificationReceived : EventNameValue("Push Notification Received")

/** Order hub push notifications were turned on or off in place of the old alerts. */
class OrderHubPushNotificationAutoMigratedFromAlertsEvent(val enabled: Boolean) :
  EventStreamEvent(Name.ACTION, "Order Hub: Push Notifications Migrated From Alerts")
