/*
 * Builds the permissions code on three inputs: an account status held in a mutable state flow,
 * feature flags from a fixed set, and employee management settings that read a passcode flag and a
 * time tracking relay. Changing accountStatus changes the employee settings read afterwards. Time
 * tracking lives in one BehaviorRelay: setBoolean for TIME_TRACKING pushes into it and the
 * timecard getters read it back. Each call to passcodeEmployeeManagement builds a new instance
 * over the same employees list and passcode settings, so a test can check what a freshly built one
 * sees.
 */
package com.squareup.permissions

import com.squareup.analytics.Analytics
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.eventstream.v2.AppEvent
import com.squareup.permissions.analytics.TeamManagementLogger
import com.squareup.server.account.status.AccountStatusResponse
import com.squareup.settings.server.AccountStatusResponseProvider
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.EmployeeManagementSettings
import com.squareup.settings.server.EmployeeSettings
import com.squareup.settings.server.Features
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.thread.executor.MainThread
import com.squareup.ui.UserInteraction
import com.squareup.util.allMethodsThrowUnsupportedOperation
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The account, settings and services that the permissions code is built on in the tests. */
class PermissionsTestParts(
  response: AccountStatusResponse = AccountStatusResponse.Builder().build(),
  private val enabledFeatures: Set<Features.Feature> = setOf(Features.Feature.EMPLOYEE_MANAGEMENT),
  var passcodeSetting: Boolean = true,
) {
  /**
   * responseProvider serves this response and employeeSettings reads it, so setting its value
   * changes both.
   */
  val accountStatus = MutableStateFlow(response)
  val analytics = object : Analytics {
    override fun logEvent(event: EventStreamEvent) = Unit

    override fun logEvent(event: AppEvent) = Unit
  }
  /**
   * Starts at false, so the timecard getters have a value before anything is set.
   */
  val timeTracking = BehaviorRelay.createDefault(false)
  /**
   * Tests add employees here; the store hands out a copy on each call, so later additions appear
   * in the next call but not in an earlier list.
   */
  val employees = mutableListOf<Employee>()
  val passcodesSettings = PasscodesSettings()

  val responseProvider = object : AccountStatusResponseProvider {
    override val settings: StateFlow<AccountStatusResponse> = accountStatus
  }
  val accountStatusSettings = object : AccountStatusSettings by allMethodsThrowUnsupportedOperation<AccountStatusSettings>() {
    override val merchantRegisterSettings = object : AccountStatusSettings.MerchantRegisterSettings {
      override fun useTeamPermissions() = true
    }
    // This is a getter, so each read builds EmployeeSettings from the current account status.
    override val employeeSettings get() = EmployeeSettings(accountStatus.value)
    override val subscriptions = object : AccountStatusSettings.Subscriptions {
      override fun hasActiveEmployeeManagementSubscription() = true
    }
    override val onboardingSettings: AccountStatusSettings.OnboardingSettings get() = throw UnsupportedOperationException()
    // Emits this same object once, so the settings count as available at once.
    override fun settingsAvailableRx2(): Observable<AccountStatusSettings> = Observable.just(this)
    override fun refresh() = Unit
    override val merchantLocationSettings get() = error("not used by the permissions tests")
    override val paymentSettings get() = error("not used by the permissions tests")
  }
  // Only the members that the permissions code reads are answered; the others are not used here.
  val employeeManagementSettings = object : EmployeeManagementSettings by allMethodsThrowUnsupportedOperation(
    EmployeeManagementSettings::class.java, "not used by the permissions tests"
  ) {
    override fun isPasscodeEmployeeManagementEnabled() = passcodeSetting
    // The relay starts with false, so this never reads null.
    override fun isTimecardEnabled() = timeTracking.value!!
    override fun isTimecardEnabledAsync(): Observable<Boolean> = timeTracking
    // Skips the current value that a BehaviorRelay replays to each new subscriber, so only later
    // changes are emitted.
    override fun onTimeTrackingSettingChanged(): Observable<Boolean> = timeTracking.skip(1)
    override fun onEmployeeManagementSettingChanged(): Observable<Boolean> = Observable.never()
    override fun setBoolean(fieldName: EmployeeManagementSettings.FieldName, value: Boolean) {
      // Any other field is ignored.
      if (fieldName == EmployeeManagementSettings.FieldName.TIME_TRACKING) timeTracking.accept(value)
    }
  }
  val features = object : Features {
    override fun isEnabled(feature: Features.Feature) = feature in enabledFeatures
    // Returns a new flow per call, holding the value at that moment; enabledFeatures is fixed, so
    // the answer never changes.
    override fun latest(feature: Features.Feature): StateFlow<Boolean> = MutableStateFlow(isEnabled(feature))
  }
  val logger = TeamManagementLogger(analytics)

  fun modeDecider(isReaderSdk: Boolean = false) =
    RealEmployeeManagementModeDecider(responseProvider, features, employeeManagementSettings, isReaderSdk)

  /**
   * Trampoline schedulers run work on the calling thread, so results are ready when a call
   * returns.
   */
  fun passcodeEmployeeManagement(decider: EmployeeManagementModeDecider = modeDecider()) =
    RealPasscodeEmployeeManagement_Factory.newInstance(
      object : EmployeesStore {
        override fun employees() = employees.toList()
      },
      employeeManagementSettings, allMethodsThrowUnsupportedOperation<MainThread>(), accountStatusSettings, passcodesSettings,
      decider, object : EmployeeCacheUpdater {}, Schedulers.trampoline(), Schedulers.trampoline(),
      features, analytics, logger, object : UserInteraction {}, allMethodsThrowUnsupportedOperation<ThreadEnforcer>(),
      object : com.squareup.teammanagement.auth.badges.auth.TeamBadgesAuthStateBridge {}
    )
}
