package com.squareup.ui.report.drawer

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/** A drawer was ended; whether it had a description and whether its counted cash was entered. */
class CashManagementEndDrawerEvent(
  val contains_description: Boolean,
  val entered_actual_amount: Boolean
) : EventStreamEvent(EventStream.Name.ACTION, "Cash Management: End Drawer")
