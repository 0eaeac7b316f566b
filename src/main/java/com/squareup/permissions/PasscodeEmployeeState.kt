package com.squareup.permissions

/** Whether passcodes are on, and if so who has unlocked the device with theirs. */
sealed class PasscodeEmployeeState {
  object PasscodeDisabled : PasscodeEmployeeState()

  object LoggedOut : PasscodeEmployeeState()

  data class LoggedIn(val employee: Employee) : PasscodeEmployeeState()
}
