/*
 * Decides which employee-management mode applies to the logged-in session, using account settings,
 * the feature flag and local passcode settings. The result is kept in a state flow that is set
 * once when the object is built. It changes only through the two transition methods. Each
 * transition checks that the current mode is the expected source, then runs the decision again and
 * requires the result to equal the target. If either check fails, it throws IllegalStateException
 * and leaves the mode unchanged.
 */
package com.squareup.permissions

import com.squareup.IsReaderSdkApp
import com.squareup.crash.Breadcrumb
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.permissions.EmployeeManagementModeDecider.Mode
import com.squareup.permissions.EmployeeManagementModeDecider.Mode.EMPLOYEE_SIGN_IN
import com.squareup.permissions.EmployeeManagementModeDecider.Mode.OWNER_SIGN_IN
import com.squareup.permissions.EmployeeManagementModeDecider.Mode.PASSCODE_EMPLOYEE_MANAGEMENT
import com.squareup.settings.server.AccountStatusResponseProvider
import com.squareup.settings.server.EmployeeManagementSettings
import com.squareup.settings.server.EmployeeSettings
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature
import com.squareup.settings.server.Features.Feature.EMPLOYEE_MANAGEMENT

import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@SingleIn(LoggedInScope::class)
class RealEmployeeManagementModeDecider @Inject constructor(
  private val accountStatusResponseProvider: AccountStatusResponseProvider,
  private val features: Features,
  private val employeeManagementSettings: EmployeeManagementSettings,
  @IsReaderSdkApp private val isReaderSdk: Boolean
) : EmployeeManagementModeDecider {

  /**
   * Decided once at construction. Later settings changes are not reflected until a transition
   * method runs.
   */
  private val modeStateFlow = MutableStateFlow(decideMode())

  override fun mode(): StateFlow<Mode> = modeStateFlow

  override fun isPasscodeEmployeeManagementModeAllowed(): Boolean {
    val employeeSettings: EmployeeSettings = getEmployeeSettings(accountStatusResponseProvider)
    val employeeManagementEnabled =
      employeeSettings.isEmployeeManagementEnabledForAccount()
    // A null entity or a blank string form counts as having no employees.
    val hasEmployees = !(employeeSettings.employeesEntity?.toString().isNullOrBlank())
    // True only when the feature is on, there are no employees, and the account flag is non-null
    // and true. For example, feature on, entity null and flag true gives true; the same with a
    // null flag gives false.
    return !(!features.isEnabled(Feature.EMPLOYEE_MANAGEMENT) || hasEmployees ||
        employeeManagementEnabled == null || !employeeManagementEnabled)
  }

  override fun downgradeModeFromPasscodeEmployeeManagementToOwner(): Mode =
    transitionMode(from = PASSCODE_EMPLOYEE_MANAGEMENT, to = OWNER_SIGN_IN)

  override fun upgradeModeFromOwnerToPasscodeEmployeeManagement(): Mode =
    transitionMode(from = OWNER_SIGN_IN, to = PASSCODE_EMPLOYEE_MANAGEMENT)

  override fun modeSupportsEmployeeCache(): Single<Boolean> {
    // first(false) turns the stream into a Single of its first value, or false if it completes
    // empty.
    return employeeManagementSettings.isTimecardEnabledAsync()
        .first(false)
        .map { timecardEnabled ->
          when (modeStateFlow.value) {
            EMPLOYEE_SIGN_IN, PASSCODE_EMPLOYEE_MANAGEMENT -> true
            // In owner mode the cache is supported only when timecards are enabled.
            OWNER_SIGN_IN -> timecardEnabled
          }
        }
  }

  override fun isTimecardOnlyOwnerMode() =
    modeStateFlow.value == OWNER_SIGN_IN && employeeManagementSettings.isTimecardEnabled()

  private fun setModeInternal(newMode: Mode) {
    modeStateFlow.value = newMode
  }

  private fun transitionMode(from: Mode, to: Mode): Mode {
    check(modeStateFlow.value == from) {
      "Expected mode $from in order to be transitioned to $to."
    }

    // Settings must already point to the target mode. For example, upgrading fails the next check
    // unless passcode management is already enabled in settings.
    val decidedMode = decideMode()
    check(decidedMode == to) {
      "Expected to transition to mode $to, decider decided on $decidedMode instead."
    }

    setModeInternal(decidedMode)
    return modeStateFlow.value
  }

  private fun decideMode(): Mode {
    // Reader SDK always uses owner sign-in, whatever the settings say.
    if (isReaderSdk) {
      return OWNER_SIGN_IN
    }
    // A non-blank employee token takes priority over all passcode settings.
    if (!getEmployeeSettings(accountStatusResponseProvider).employeeToken.isNullOrBlank()) {
      return EMPLOYEE_SIGN_IN
    }

    val employeeSettings: EmployeeSettings = getEmployeeSettings(accountStatusResponseProvider)
    val entityString = employeeSettings.employeesEntity?.toString() ?: "entity is null"
    // Records every input of the passcode decision, so a wrong mode can be traced afterwards.
    Breadcrumb.drop(
        "Deciding Passcode Mode using these parameters",
        mapOf(
            Pair(
                "employeeManagementEnabled",
                employeeSettings.isEmployeeManagementEnabledForAccount().toString()
            ),
            Pair("employeesEntity toString", entityString),
            Pair(
                "feature enabled",
                "${features.isEnabled(EMPLOYEE_MANAGEMENT)}"
            ),
            Pair(
                "employeeManagement passcodeEnabled",
                employeeManagementSettings.isPasscodeEmployeeManagementEnabled().toString()
            )
        )
    )
    // Passcode mode needs both the account-level allowance and the passcode setting from
    // EmployeeManagementSettings.
    return if (isPasscodeEmployeeManagementModeAllowed() &&
        employeeManagementSettings.isPasscodeEmployeeManagementEnabled()) {
      PASSCODE_EMPLOYEE_MANAGEMENT
    } else {
      OWNER_SIGN_IN
    }
  }

  /**
   * Wraps the provider's current settings value on each call, so every read sees the latest
   * settings.
   */
  private fun getEmployeeSettings(accountStatusResponseProvider: AccountStatusResponseProvider) =
    EmployeeSettings(accountStatusResponseProvider.settings.value)
}
