package com.squareup.analytics

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * While [holdLogEventsForDebuggingStatus] is on, logged events stay on the device instead of being
 * uploaded, so that they can be looked at while debugging.
 */
class HoldLogEventsStatus {
  val holdLogEventsForDebuggingStatus = MutableStateFlow(false)
}
