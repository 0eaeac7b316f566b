package com.squareup.permissions

import io.reactivex.Observable

/** The time-tracking setting, as a state to watch and an action to change it. */
interface TimeTrackingSettings {
  fun state(): Observable<State>

  fun enableOrDisableTimeTracking(enabled: Boolean)

  data class State(val timeTrackingEnabled: Boolean) {
    fun builder(): Builder = Builder().setTimeTrackingEnabled(timeTrackingEnabled)

    class Builder {
      private var timeTrackingEnabled = false

      fun setTimeTrackingEnabled(enabled: Boolean) = apply { timeTrackingEnabled = enabled }

      fun build() = State(timeTrackingEnabled)
    }
  }
}
