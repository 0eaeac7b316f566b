/*
 * Unlocks the device by matching an entered passcode against the salted PBKDF2 hashes on known
 * employee records, checking the account owner before stored employees. The unlocked employee
 * lives in one BehaviorRelay: unlock and setCurrentEmployee write it, and isUnlocked,
 * passcodeEmployeeState, currentEmployee and currentEmployeeHasPermission read it. Permissions are
 * matched by each Permission's mobilePermissionString against the employee's permission strings.
 */
package com.squareup.permissions

import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.analytics.Analytics
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.encryption.Pbkdf2Generator
import com.squareup.permissions.PasscodeEmployeeManagement.PasscodeResult
import com.squareup.permissions.analytics.TeamManagementLogger
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.EmployeeManagementSettings
import com.squareup.settings.server.Features
import com.squareup.teammanagement.auth.badges.auth.TeamBadgesAuthStateBridge
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.thread.executor.MainThread
import com.squareup.ui.UserInteraction
import com.squareup.util.Base64
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.Optional
import javax.inject.Inject

/**
 * Passcode employee management: an employee (or the account owner) unlocks the device by entering
 * the passcode whose salted hash their record holds. Made by [RealPasscodeEmployeeManagement_Factory].
 */
@Suppress("UNUSED_PARAMETER")
@SingleIn(LoggedInScope::class)
class RealPasscodeEmployeeManagement @Inject constructor(
  private val employeesStore: EmployeesStore,
  settings: EmployeeManagementSettings,
  mainThread: MainThread,
  accountStatusSettings: AccountStatusSettings,
  private val passcodesSettings: PasscodesSettings,
  employeeManagementModeDecider: EmployeeManagementModeDecider,
  employeeCacheUpdater: EmployeeCacheUpdater,
  mainScheduler: Scheduler,
  computationScheduler: Scheduler,
  features: Features,
  analytics: Analytics,
  logger: TeamManagementLogger,
  userInteraction: UserInteraction,
  threadEnforcer: ThreadEnforcer,
  teamBadgesAuthStateBridge: TeamBadgesAuthStateBridge
) : PasscodeEmployeeManagement {
  /**
   * Starting empty keeps value non-null, so the !! reads below hold before any employee is
   * unlocked.
   */
  private val unlockedEmployee = BehaviorRelay.createDefault(Optional.empty<Employee>())

  override val isEnabled: Boolean
    get() = passcodesSettings.arePasscodesEnabled()

  override val isUnlocked: Boolean
    get() = unlockedEmployee.value!!.isPresent

  override val passcodeEmployeeState: PasscodeEmployeeState
    get() = when {
      // Disabled is checked first, so an employee still held in the relay yields PasscodeDisabled
      // once passcodes are turned off.
      !isEnabled -> PasscodeEmployeeState.PasscodeDisabled
      isUnlocked -> PasscodeEmployeeState.LoggedIn(unlockedEmployee.value!!.get())
      else -> PasscodeEmployeeState.LoggedOut
    }

  override fun currentEmployee(): Observable<Optional<Employee>> = unlockedEmployee

  override fun setCurrentEmployee(employee: Employee) = unlockedEmployee.accept(Optional.of(employee))

  override fun unlock(authId: EmployeeManagementAuthId): Boolean {
    // A passcode that matches no known employee leaves the current employee unchanged and returns
    // false.
    val employee = employeeFor(authId) ?: return false
    setCurrentEmployee(employee)
    return true
  }

  /**
   * The lookup runs on subscribe; when no token matches, the callable returns null and the Maybe
   * completes empty.
   */
  override fun maybeOneEmployeeByToken(employeeToken: String): Maybe<Employee> =
    Maybe.fromCallable { knownEmployees().firstOrNull { it.token == employeeToken } }

  /**
   * False while no one is unlocked.
   */
  override fun currentEmployeeHasPermission(permission: Permission): Boolean =
    unlockedEmployee.value!!.map { permission.mobilePermissionString in it.permissions }.orElse(false)

  override fun checkPermission(
    authId: EmployeeManagementAuthId,
    permissions: Set<Permission>,
    any: Boolean
  ): Single<PasscodeResult> = Single.fromCallable {
    // This returns from the callable's lambda, not from checkPermission, so an unmatched passcode
    // still arrives as a value of the Single.
    val employee = employeeFor(authId) ?: return@fromCallable PasscodeResult.IncorrectPasscode
    val has = { permission: Permission -> permission.mobilePermissionString in employee.permissions }
    // An empty permissions set gives Denied when any is true and Granted when it is false, because
    // none() and all() of an empty set are false and true respectively.
    if (if (any) permissions.any(has) else permissions.all(has)) PasscodeResult.Granted(employee)
    else PasscodeResult.Denied(employee)
  }

  /** The account owner first, then the stored employees. */
  private fun knownEmployees(): List<Employee> =
    listOfNotNull(passcodesSettings.getAccountOwnerEmployee()) + employeesStore.employees()

  /**
   * The first match wins, so when two records share a passcode, the owner is chosen, and after
   * that the earlier stored employee.
   */
  private fun employeeFor(authId: EmployeeManagementAuthId): Employee? = when (authId) {
    is EmployeeManagementAuthId.Passcode ->
      knownEmployees().firstOrNull { it.hasPasscode(authId.passcode) }
  }

  /**
   * A record with no credential or no salt never matches. When iterations is null, one PBKDF2
   * round is used.
   */
  private fun Employee.hasPasscode(passcode: String): Boolean {
    val credential = passcodeCredential ?: return false
    val salt = credential.salt ?: return false
    val hash = Pbkdf2Generator.derive(passcode, salt, credential.iterations ?: 1, 32)
    // trim drops surrounding whitespace from the encoded hash before it is compared as a string
    // with the stored hashed_passcode.
    return Base64.encodeToString(hash, 0).trim() == credential.hashed_passcode
  }
}
