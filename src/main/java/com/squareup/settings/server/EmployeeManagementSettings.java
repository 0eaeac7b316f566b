package com.squareup.settings.server;

import io.reactivex.Observable;

/** The account's employee-management settings: passcodes and time tracking. */
public interface EmployeeManagementSettings {
  boolean isPasscodeEmployeeManagementEnabled();

  boolean isTimecardEnabled();

  /** Emits the current timecard setting, then each change. */
  Observable<Boolean> isTimecardEnabledAsync();

  /** Emits each change of the time-tracking setting. */
  Observable<Boolean> onTimeTrackingSettingChanged();

  /** Emits each change of the passcode setting. */
  Observable<Boolean> onEmployeeManagementSettingChanged();

  void setBoolean(FieldName fieldName, boolean value);

  /** The settings that setBoolean sets. */
  enum FieldName {
    PASSCODE_EMPLOYEE_MANAGEMENT,
    TIME_TRACKING,
    GUEST_MODE,
    TRANSACTION_LOCK
  }
}
