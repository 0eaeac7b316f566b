/*
 * Merges the passcode-enabled flag, the current employee and the time-tracking flag into one state
 * stream. combineLatest emits nothing until each source has emitted at least once. After that it
 * emits whenever any source changes. distinctUntilChanged drops states equal to the previous one.
 */
package com.squareup.permissions

import com.squareup.settings.server.EmployeeManagementSettings
import com.squareup.util.rx2.Observables

import io.reactivex.Observable

import java.util.Optional

import javax.inject.Inject

class RealEmployeeManagementPasscodeStateProvider @Inject constructor(
  private val employeeManagementSettings: EmployeeManagementSettings,
  private val passcodeEmployeeManagement: PasscodeEmployeeManagement
) : EmployeeManagementPasscodeStateProvider {

  override fun employeeManagementPasscodeState(): Observable<EmployeeManagementPasscodeState> =
    Observables.combineLatest(passcodeEnabled(), currentEmployee(), timeTrackingEnabled())
        .map { (passcodeEnabled, currentEmployee, timeTrackingEnabled) ->
          EmployeeManagementPasscodeState(passcodeEnabled, currentEmployee, timeTrackingEnabled)
        }
        .distinctUntilChanged()

  /**
   * startWith seeds the current value, so the combined stream can emit before any change event
   * arrives.
   */
  private fun passcodeEnabled(): Observable<Boolean> =
    employeeManagementSettings.onEmployeeManagementSettingChanged()
        .startWith(passcodeEmployeeManagement.isEnabled)

  private fun currentEmployee(): Observable<Optional<Employee>> =
    passcodeEmployeeManagement.currentEmployee()

  /**
   * Each new timecard value restarts the change-event stream, seeded with that value.
   * distinctUntilChanged then drops repeats across the two sources.
   */
  private fun timeTrackingEnabled(): Observable<Boolean> =
    employeeManagementSettings.isTimecardEnabledAsync()
        .switchMap { timecardEnabled ->
          employeeManagementSettings.onTimeTrackingSettingChanged()
              .startWith(timecardEnabled)
        }
        .distinctUntilChanged()
}
