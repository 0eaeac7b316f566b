package com.squareup.permissions

import io.reactivex.Single
import kotlinx.coroutines.flow.StateFlow

/** Decides how employees sign in on this device. */
interface EmployeeManagementModeDecider {
  fun mode(): StateFlow<Mode>

  fun isPasscodeEmployeeManagementModeAllowed(): Boolean

  fun downgradeModeFromPasscodeEmployeeManagementToOwner(): Mode

  fun upgradeModeFromOwnerToPasscodeEmployeeManagement(): Mode

  fun modeSupportsEmployeeCache(): Single<Boolean>

  fun isTimecardOnlyOwnerMode(): Boolean

  enum class Mode {
    /** The owner is signed in, and no passcodes are asked for. */
    OWNER_SIGN_IN,

    /** An employee signed in with their own email. */
    EMPLOYEE_SIGN_IN,

    /** The owner is signed in, and employees unlock the device with their passcodes. */
    PASSCODE_EMPLOYEE_MANAGEMENT
  }
}
