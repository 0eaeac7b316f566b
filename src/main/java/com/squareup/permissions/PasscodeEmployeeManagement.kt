package com.squareup.permissions

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Optional

/** Employees who unlock the device with their passcodes. */
interface PasscodeEmployeeManagement {
  val isEnabled: Boolean

  /** Whether an employee has unlocked the device. */
  val isUnlocked: Boolean

  val passcodeEmployeeState: PasscodeEmployeeState

  fun currentEmployee(): Observable<Optional<Employee>>

  fun setCurrentEmployee(employee: Employee)

  /** Unlocks the device for the employee whom [authId] names; false when it names no one. */
  fun unlock(authId: EmployeeManagementAuthId): Boolean

  fun maybeOneEmployeeByToken(employeeToken: String): Maybe<Employee>

  fun currentEmployeeHasPermission(permission: Permission): Boolean

  /** Checks that the employee whom [authId] names has any (or all) of [permissions]. */
  fun checkPermission(
    authId: EmployeeManagementAuthId,
    permissions: Set<Permission>,
    any: Boolean
  ): Single<PasscodeResult>

  sealed class PasscodeResult {
    data class Granted(val employee: Employee) : PasscodeResult()

    /** The passcode is no employee's. */
    object IncorrectPasscode : PasscodeResult()

    /** The employee lacks the permissions. */
    data class Denied(val employee: Employee) : PasscodeResult()
  }
}
