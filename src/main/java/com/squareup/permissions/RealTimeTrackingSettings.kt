/*
 * Holds whether time tracking is enabled for the logged-in scope and applies requests to change
 * it. On entering a Mortar scope, the state is seeded from stored settings. A subscription then
 * pairs each change event with the latest state, updates the state and persists the new value.
 * That subscription is disposed when the scope exits. Events sent through
 * enableOrDisableTimeTracking before onEnterScope go through a PublishRelay with no subscriber and
 * are lost.
 */
package com.squareup.permissions

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.permissions.TimeTrackingSettings.State
import com.squareup.settings.server.EmployeeManagementSettings
import com.squareup.util.Rx2Tuples

import io.reactivex.Observable

import javax.inject.Inject

import shadow.com.squareup.mortar.MortarScopes
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

@SingleIn(LoggedInScope::class)
class RealTimeTrackingSettings @Inject constructor(
  private val employeeManagementSettings: EmployeeManagementSettings
) : TimeTrackingSettings, Scoped {
  /**
   * Replays the latest state to new subscribers. It is empty until onEnterScope seeds it.
   */
  private val state = BehaviorRelay.create<State>()
  private val events = PublishRelay.create<Event>()

  override fun onEnterScope(scope: MortarScope) {
    // The state is seeded before subscribing. withLatestFrom drops events that arrive while the
    // state relay has no value yet.
    initTimeTrackingSettings()

    val disposable =
      events
          .withLatestFrom(state, Rx2Tuples.toPair())
          .subscribe(Rx2Tuples.expandPair { event, currentState -> onEvent(event, currentState) })

    MortarScopes.disposeOnExit(scope, disposable)
  }

  /**
   * Nothing to release here, because disposeOnExit already ends the event subscription.
   */
  override fun onExitScope() {
  }

  override fun state(): Observable<State> = state

  private fun initTimeTrackingSettings() {
    state.accept(
        TimeTrackingSettings.State.Builder()
            .setTimeTrackingEnabled(employeeManagementSettings.isTimecardEnabled())
            .build()
    )
  }

  override fun enableOrDisableTimeTracking(enabled: Boolean) {
    // Takes effect only while the onEnterScope subscription is active.
    events.accept(TimeTrackingSettingsChangedEvent(enabled))
  }

  private fun onEvent(
    event: Event,
    currentState: State
  ) {
    // Event has a single subtype, so this when has one branch.
    when (event) {
      is TimeTrackingSettingsChangedEvent -> onTimeTrackingSettingsChangedEvent(
          event, currentState
      )
    }
  }

  private fun onTimeTrackingSettingsChangedEvent(
    event: TimeTrackingSettingsChangedEvent,
    currentState: State
  ) {
    // The in-memory state is updated before the setting is persisted, so subscribers see the new
    // value before setBoolean runs.
    state.accept(
        currentState.builder()
            .setTimeTrackingEnabled(event.shouldEnableTimeTracking)
            .build()
    )

    employeeManagementSettings.setBoolean(
        EmployeeManagementSettings.FieldName.TIME_TRACKING,
        event.shouldEnableTimeTracking
    )
  }

  /**
   * Private sealed base for the events fed through the events relay.
   */
  private sealed class Event

  private inner class TimeTrackingSettingsChangedEvent(
    var shouldEnableTimeTracking: Boolean
  ) : Event()
}
