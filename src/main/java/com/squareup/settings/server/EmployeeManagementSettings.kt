package com.squareup.settings.server

import io.reactivex.Observable
import javax.inject.Qualifier

/** The account's employee-management settings: passcodes and time tracking. */
interface EmployeeManagementSettings {
  fun isEmployeeManagementAllowed(): Boolean

  fun isPasscodeEmployeeManagementEnabled(): Boolean

  /** Whether the account may use timecards at all. */
  val canUseTimecards: Boolean

  fun isTimecardEnabled(): Boolean

  /** Emits the current timecard setting, then each change. */
  fun isTimecardEnabledAsync(): Observable<Boolean>

  /** Emits each change of the time-tracking setting. */
  fun onTimeTrackingSettingChanged(): Observable<Boolean>

  /** Emits each change of the passcode setting. */
  fun onEmployeeManagementSettingChanged(): Observable<Boolean>

  fun canSeePayrollUpsell(): Boolean

  fun isPaperSignatureFilteringAllowed(): Boolean

  /** How long the app stays unlocked before the passcode is asked again. */
  var timeout: PasscodeTimeout

  fun isGuestModeEnabled(): Boolean

  fun isTransactionLockModeEnabled(): Boolean

  var passcodeAccess: PasscodeAccess

  fun setBoolean(fieldName: FieldName, value: Boolean)

  /** Sends the settings that the server keeps to the server. */
  fun saveSettingsToServer()

  /** The settings that setBoolean sets. */
  enum class FieldName {
    PASSCODE_EMPLOYEE_MANAGEMENT,
    TIME_TRACKING,
    GUEST_MODE,
    TRANSACTION_LOCK
  }

  /** When a passcode is asked for. */
  enum class PasscodeAccess {
    NO_PASSCODE,
    PASSCODE_FOR_RESTRICTED_ACTIONS,
    ALWAYS_REQUIRE_PASSCODE
  }

  /** The device preference that says whether timecards are on. */
  @Qualifier
  @Retention(AnnotationRetention.RUNTIME)
  annotation class TimecardEnabled
}
