package com.squareup.analytics

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent
import javax.inject.Inject

/** Logs what the seller does with offline mode (store and forward). */
class StoreAndForwardAnalytics @Inject constructor(private val analytics: Analytics) {
  /** Whether offline mode was switched on or off. */
  enum class State { ENABLED, DISABLED }

  fun logSettingState(state: State) =
    analytics.logEvent(EventStreamEvent(EventStream.Name.ACTION, "Offline Mode: Setting ${state.name}"))

  fun logOptInRetry() = analytics.logEvent(EventStreamEvent(EventStream.Name.TAP, "Offline Mode: Retry"))

  fun logGoOfflinePressed() =
    analytics.logEvent(EventStreamEvent(EventStream.Name.TAP, "Offline Mode: Go Offline"))
}
