package com.squareup.settings.server

import kotlinx.coroutines.flow.StateFlow

/** The passcode settings of the device: whether passcodes are on, when they are asked, and how long the app stays unlocked. */
interface SecuritySettingsProvider {
  val settings: StateFlow<SecuritySettings>

  val afterTimeout: PasscodeTimeout

  fun passcodeEmployeeManagementEnabled(): Boolean

  fun teamPasscodeEnabled(): Boolean

  fun afterEachSaleEnabled(): Boolean

  fun setPasscodesEnabled(enabled: Boolean)

  fun setTeamPasscodesEnabled(enabled: Boolean)

  fun setAfterEachSaleEnabled(enabled: Boolean)

  fun setPasscodeAccess(access: PasscodeAccess)

  fun setPasscodeTimeout(timeout: PasscodeTimeout)
}

/** One state of the passcode settings. */
data class SecuritySettings(
  val passcodesEnabled: Boolean,
  val teamPasscodeEnabled: Boolean,
  val afterEachSale: Boolean,
  val timeout: PasscodeTimeout
)

/** Whether passcode employee management is on in [settings]. */
fun employeeManagementSettingMapper(settings: SecuritySettings): Boolean = settings.passcodesEnabled
