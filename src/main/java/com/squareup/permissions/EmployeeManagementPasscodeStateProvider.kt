package com.squareup.permissions

import io.reactivex.Observable
import java.util.Optional

/** Whether passcodes and time tracking are on, and who is unlocked. */
interface EmployeeManagementPasscodeStateProvider {
  fun employeeManagementPasscodeState(): Observable<EmployeeManagementPasscodeState>
}

data class EmployeeManagementPasscodeState(
  val passcodeEnabled: Boolean,
  val currentEmployee: Optional<Employee>,
  val timeTrackingEnabled: Boolean
)
