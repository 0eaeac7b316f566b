package com.squareup.permissions

import com.squareup.analytics.Analytics
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.permissions.EmployeeManagementModeDecider.Mode
import com.squareup.permissions.EmployeeManagementModeDecider.Mode.EMPLOYEE_SIGN_IN
import com.squareup.permissions.EmployeeManagementModeDecider.Mode.OWNER_SIGN_IN
import com.squareup.permissions.EmployeeManagementModeDecider.Mode.PASSCODE_EMPLOYEE_MANAGEMENT
import com.squareup.permissions.PasscodeEmployeeManagement.PasscodeResult
import com.squareup.permissions.analytics.LogInTeamMember
import com.squareup.permissions.analytics.TeamManagementLogger
import com.squareup.protos.client.Employee as ClientEmployee
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.EmployeeManagementSettings
import com.squareup.util.Res
import com.squareup.util.rx2.Rx2BlockingSupport
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Optional
import javax.inject.Inject
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/**
 * One instance per logged-in scope. The mode is re-read on every call rather than cached.
 */
@SingleIn(LoggedInScope::class)
public class RealEmployeeManagement @Inject constructor(
  private val accountStatusSettings: AccountStatusSettings,
  private val passcodeEmployeeManagement: PasscodeEmployeeManagement,
  private val employeeManagementModeDecider: EmployeeManagementModeDecider,
  private val employeeManagementSettings: EmployeeManagementSettings,
  private val res: Res,
  private val analytics: Analytics,
  private val logger: TeamManagementLogger
) : EmployeeManagement, Scoped {

  override fun onEnterScope(scope: MortarScope) {
    // Only employee sign-in logs a login event and sets the team member token. All other modes
    // return here.
    if (employeeManagementModeDecider.mode().value != Mode.EMPLOYEE_SIGN_IN) return

    // The same string goes to both events below: "v3" when team permissions are on, "v2"
    // otherwise.
    val loginVersion =
      if (!accountStatusSettings.merchantRegisterSettings.useTeamPermissions()) "v2" else "v3"
    // In this mode the getter reads employeesEntity with `!!`, so a missing entity throws a
    // NullPointerException here, during scope entry.
    val currentEmployee = checkNotNull(this.currentEmployee)

    analytics.logEvent(EmployeeManagementEvent.forEmailLogin(
        loginVersion,
        currentEmployee.token,
        currentEmployee.roleToken
    ))

    // The token is set before the LogInTeamMember event below, so it is already in place when that
    // event is logged. It is cleared in onExitScope.
    logger.setTeamMemberToken(currentEmployee.token)

    logger.log(LogInTeamMember(
        loginVersion,
        currentEmployee.roleToken,
        LogInTeamMember.LoginSource.EMAIL,
        true,
        null
    ))
  }

  override fun onExitScope() {
    // This runs on every exit, even when onEnterScope returned early and never set a token.
    logger.setTeamMemberToken(null)
  }

  /**
   * Gets the token of the current employee, if there is one.
   * Returns `null` when passcodes are disabled or the owner is logged in.
   * Throws an [IllegalStateException] when the mode is
   * [Mode.PASSCODE_EMPLOYEE_MANAGEMENT], but no one is logged in.
   */
  override val currentEmployeeToken: String?
    get() {
      return when (employeeManagementModeDecider.mode().value) {
        // The LoggedOut branch throws, so callers in passcode mode must not read this while no one
        // is signed in.
        PASSCODE_EMPLOYEE_MANAGEMENT -> when (val state = passcodeEmployeeManagement.passcodeEmployeeState) {
          PasscodeEmployeeState.PasscodeDisabled -> null
          is PasscodeEmployeeState.LoggedIn -> state.employee.token
          PasscodeEmployeeState.LoggedOut -> error("Cannot get current employee token when in logged out state.")
        }
        EMPLOYEE_SIGN_IN -> accountStatusSettings.employeeSettings.employeeToken
        OWNER_SIGN_IN -> null
      }
    }

  /**
   * @return the current employee info. This will change over time as employees
   * log in and out. The info will be [EmployeeInfo.EMPTY] if passcodes are
   * disabled, the passcode is locked or the owner is logged in.
   */
  override val currentEmployeeInfo: EmployeeInfo
    get() = (if (!isPasscodeLocked) currentEmployee else null)
        ?.let { EmployeeInfo.createEmployeeInfo(it) }
        ?: EmployeeInfo.EMPTY

  /**
   * @return the current cached employee. This will change over time as employees log in and out.
   * The info will be `null` if passcodes are disabled or the owner is logged in.
   * Throws an [IllegalStateException] when the mode is
   * [Mode.PASSCODE_EMPLOYEE_MANAGEMENT], but no one is logged in.
   */
  override val currentEmployee: Employee?
    get() {
      return when (employeeManagementModeDecider.mode().value) {
        // The LoggedOut branch throws. currentEmployeeInfo reads this getter only after checking
        // isPasscodeLocked.
        PASSCODE_EMPLOYEE_MANAGEMENT -> when (val state = passcodeEmployeeManagement.passcodeEmployeeState) {
          PasscodeEmployeeState.PasscodeDisabled -> null
          is PasscodeEmployeeState.LoggedIn -> state.employee
          PasscodeEmployeeState.LoggedOut -> error("Cannot get current employee when in logged out state.")
        }
        EMPLOYEE_SIGN_IN -> getEmployeeForEmployeeLogin(accountStatusSettings)
        OWNER_SIGN_IN -> null
      }
    }

  /**
   * Emits the current logged-in employee. Emits an empty value when the owner account
   * is logged in.
   */
  override fun currentEmployee(): Observable<Optional<Employee>> {
    return when (employeeManagementModeDecider.mode().value) {
      PASSCODE_EMPLOYEE_MANAGEMENT -> passcodeEmployeeManagement.currentEmployee()
      // Each settings emission maps to a fresh Optional.of(...), so this stream never emits empty.
      // A missing employees entity throws inside map and reaches subscribers as an error.
      EMPLOYEE_SIGN_IN -> accountStatusSettings.settingsAvailableRx2()
          .map { accountStatusSettings ->
            Optional.of(getEmployeeForEmployeeLogin(accountStatusSettings))
          }
      OWNER_SIGN_IN -> Observable.just(Optional.empty())
    }
  }

  /**
   * Whether or not the currently logged-in employee can force the passcode screen to appear.
   */
  override fun canForcePasscodeReentry(): Boolean {
    return when (employeeManagementModeDecider.mode().value) {
      PASSCODE_EMPLOYEE_MANAGEMENT -> true
      EMPLOYEE_SIGN_IN, OWNER_SIGN_IN -> false
    }
  }

  /**
   * Both employee modes count as enabled. Only owner sign-in does not.
   */
  override val isEldmEnabled: Boolean
    get() {
      return when (employeeManagementModeDecider.mode().value) {
        PASSCODE_EMPLOYEE_MANAGEMENT -> true
        EMPLOYEE_SIGN_IN -> true
        OWNER_SIGN_IN -> false
      }
    }

  /**
   * Returns whether passcodes are enabled for the current merchant.
   */
  override fun arePasscodesEnabled(): Boolean = passcodeEmployeeManagement.isEnabled

  /**
   * Emits nothing when no employee matches the token.
   */
  override fun oneEmployeeProtoByToken(employeeToken: String): Maybe<ClientEmployee> =
    passcodeEmployeeManagement.maybeOneEmployeeByToken(employeeToken)
      .map { EmployeeInfo.createEmployeeInfo(it).createEmployeeProto(res) }

  /**
   * @deprecated Use [oneEmployeeProtoByToken] instead.
   */
  @Deprecated("Use the reactive oneEmployeeProtoByToken instead", ReplaceWith("oneEmployeeProtoByToken(employeeToken)"))
  override fun getEmployeeByToken(employeeToken: String): Employee? {
    // toSingle with an empty default turns "no such employee" into Optional.empty rather than an
    // error.
    val employeeStream = passcodeEmployeeManagement
      .maybeOneEmployeeByToken(employeeToken)
      .map { Optional.of(it) }
      .toSingle(Optional.empty<Employee>())
      .toObservable()
    // Both a missing employee and the fallback default end up as a null return.
    return Rx2BlockingSupport.getValueOrDefault(employeeStream, Optional.empty())
      .orElse(null)
  }

  /**
   * Returns whether the current employee has the given permission.
   */
  override fun hasPermission(permission: Permission): Boolean {
    return hasAnyPermission(setOf(permission))
  }

  /**
   * Returns whether the current employee has any of the given permissions.
   */
  override fun hasAnyPermission(permissions: Set<Permission>): Boolean {
    // An empty set gives false here in the passcode and employee sign-in modes, because `any` over
    // nothing is false. Owner sign-in still gives true.
    return hasPermissions(permissions, true)
  }

  /**
   * Returns whether the current employee has all of the given permissions
   * Returns `true` when the owner is logged in.
   */
  override fun hasAllPermissions(permissions: Set<Permission>): Boolean {
    // An empty set gives true, because `all` over nothing is true.
    return hasPermissions(permissions, false)
  }

  /**
   * Returns whether the current employee has specified permissions.
   * Returns `true` when the owner is logged in.
   * @param permissions The permissions to check.
   * @param any true if we go for any match related to permissions else it will match all.
   */
  private fun hasPermissions(
    permissions: Set<Permission>,
    any: Boolean
  ): Boolean {
    return when (val mode = employeeManagementModeDecider.mode().value) {
      PASSCODE_EMPLOYEE_MANAGEMENT -> hasPermissionForPasscodeEmployee(any, permissions)
      EMPLOYEE_SIGN_IN -> hasPermissionForMobileEmployee(any, permissions)
      // The owner passes every check, including an empty permission set.
      OWNER_SIGN_IN -> true
      else -> throw IllegalStateException("Unknown mode for permissions check: ${mode.name}")
    }
  }

  /**
   * Returns whether the logged in employee has permissions.
   */
  private fun hasPermissionForPasscodeEmployee(
    any: Boolean,
    permissions: Set<Permission>
  ): Boolean {
    return if (any) {
      permissions.any { passcodeEmployeeManagement.currentEmployeeHasPermission(it) }
    } else permissions.all { passcodeEmployeeManagement.currentEmployeeHasPermission(it) }
  }

  /**
   * Returns whether the logged in employee has permissions.
   */
  private fun hasPermissionForMobileEmployee(
    any: Boolean,
    permissions: Set<Permission>
  ): Boolean {
    // Throws a NullPointerException when the employee sign-in settings carry no employees entity.
    val employeesEntity = accountStatusSettings.employeeSettings.employeesEntity!!
    val employeePermissions: List<String> = employeesEntity.permissions

    // If we're checking for any match, and we're checking for the CANCEL_BUYER_FLOW permission,
    // return true.
    if (any && permissions.contains(Permission.CANCEL_BUYER_FLOW)) return true

    return if (any) {
      permissions.any { employeePermissions.contains(it.mobilePermissionString) }
    } else permissions.all { employeePermissions.contains(it.mobilePermissionString) }
  }

  private fun getEmployeeForEmployeeLogin(accountStatusSettings: AccountStatusSettings): Employee {
    val employeesEntity = accountStatusSettings.employeeSettings.employeesEntity!!
    return Employee.fromEmployeesEntity(employeesEntity)
  }

  /**
   * Returns whether the device should ask the user to enter a passcode.
   *
   * Returns `true` when the mode is [Mode.PASSCODE_EMPLOYEE_MANAGEMENT]. Otherwise, `false` is
   * returned.
   */
  override fun shouldAskForPasscode(): Boolean {
    return when (employeeManagementModeDecider.mode().value) {
      PASSCODE_EMPLOYEE_MANAGEMENT -> true
      EMPLOYEE_SIGN_IN, OWNER_SIGN_IN -> false
    }
  }

  /**
   * Checks if the current employee has the provided permissions.
   *
   * Only possible in [Mode.PASSCODE_EMPLOYEE_MANAGEMENT], where the check is done by
   * [PasscodeEmployeeManagement]; any other mode throws an [IllegalStateException].
   *
   * @param authId Unique identifier for the action requiring authorization
   * @param permissions The set of permissions to check for
   * @param any Set to `true` to return `true` if ANY of the permissions are granted, `false` to
   * return `true` only if ALL permissions are granted
   */
  override fun checkPermission(
    authId: EmployeeManagementAuthId,
    permissions: Set<Permission>,
    any: Boolean
  ): Single<PasscodeResult> {
    return when (val mode = employeeManagementModeDecider.mode().value) {
      PASSCODE_EMPLOYEE_MANAGEMENT -> {
        passcodeEmployeeManagement.checkPermission(authId, permissions, any)
      }
      EMPLOYEE_SIGN_IN, OWNER_SIGN_IN -> {
        // error() throws an IllegalStateException, so callers must check shouldAskForPasscode or
        // the mode first.
        error("Impossible to check passcode in mode ${mode.name}")
      }
    }
  }

  override fun shouldDisplayFeature(permission: Permission): Boolean {
    // Settings are always displayed, regardless of the mode.
    if (permission == Permission.SETTINGS) return true

    return when (val mode = employeeManagementModeDecider.mode().value) {
      PASSCODE_EMPLOYEE_MANAGEMENT -> true
      OWNER_SIGN_IN -> true
      // With any = false and one permission, this is a plain membership test on the entity's
      // permission strings, and the CANCEL_BUYER_FLOW shortcut does not apply.
      EMPLOYEE_SIGN_IN -> hasPermissionForMobileEmployee(any = false, setOf(permission))
      else -> throw IllegalStateException("Unknown mode for permissions check: ${mode.name}")
    }
  }

  /**
   * Whether or not to show the clock in button.
   *
   * This will return false in the following cases:
   * - the mode is [Mode.PASSCODE_EMPLOYEE_MANAGEMENT]
   * - timecards are disabled
   */
  override fun shouldShowClockInButton(): Boolean {
    return when (employeeManagementModeDecider.mode().value) {
      // The timecard setting is consulted only outside passcode mode.
      EMPLOYEE_SIGN_IN, OWNER_SIGN_IN -> employeeManagementSettings.isTimecardEnabled()
      PASSCODE_EMPLOYEE_MANAGEMENT -> false
    }
  }

  override val isPasscodeLocked: Boolean
    get() {
      // Only passcode mode can be locked. Every other mode reports unlocked.
      return employeeManagementModeDecider.mode().value == PASSCODE_EMPLOYEE_MANAGEMENT &&
          !passcodeEmployeeManagement.isUnlocked
    }

  override fun onFreeTier(): Boolean {
    // Free tier means team permissions are on but there is no active employee management
    // subscription.
    return accountStatusSettings.merchantRegisterSettings.useTeamPermissions() &&
        !accountStatusSettings.subscriptions.hasActiveEmployeeManagementSubscription()
  }
}
