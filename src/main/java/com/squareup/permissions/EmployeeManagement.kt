/*
 * Declares what the app asks about the signed-in employee: who they are, as a value, a nullable
 * property or a stream, and what they may do, through plain permission checks or a passcode check
 * that resolves to a PasscodeResult.
 */
package com.squareup.permissions

import com.squareup.permissions.PasscodeEmployeeManagement.PasscodeResult
import com.squareup.protos.client.Employee as ClientEmployee
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Optional

/** Who is using the app now, and what they may do. */
interface EmployeeManagement {
  val currentEmployeeToken: String?

  val currentEmployeeInfo: EmployeeInfo

  val currentEmployee: Employee?

  fun currentEmployee(): Observable<Optional<Employee>>

  fun canForcePasscodeReentry(): Boolean

  val isEldmEnabled: Boolean

  fun arePasscodesEnabled(): Boolean

  fun oneEmployeeProtoByToken(employeeToken: String): Maybe<ClientEmployee>

  /**
   * Synchronous lookup that returns the app's Employee rather than the client proto; callers are
   * steered to the reactive oneEmployeeProtoByToken.
   */
  @Deprecated("Use the reactive oneEmployeeProtoByToken instead")
  fun getEmployeeByToken(employeeToken: String): Employee?

  fun hasPermission(permission: Permission): Boolean

  fun hasAnyPermission(permissions: Set<Permission>): Boolean

  fun hasAllPermissions(permissions: Set<Permission>): Boolean

  fun shouldAskForPasscode(): Boolean

  /**
   * With any true, one of permissions is enough; otherwise all of them are required.
   */
  fun checkPermission(
    authId: EmployeeManagementAuthId,
    permissions: Set<Permission>,
    any: Boolean
  ): Single<PasscodeResult>

  fun shouldDisplayFeature(permission: Permission): Boolean

  fun shouldShowClockInButton(): Boolean

  val isPasscodeLocked: Boolean

  fun onFreeTier(): Boolean
}
