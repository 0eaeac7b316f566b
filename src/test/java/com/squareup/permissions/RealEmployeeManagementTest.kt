/*
 * Checks three things. The employee management mode is decided from the account and settings. A
 * passcode unlocks only the employee whose stored hash it matches, and the state and permissions
 * follow from that employee. Time tracking settings read back a value that was set. Employees are
 * built with a PBKDF2 hash of their passcode, so unlock must derive the hash the same way to
 * match.
 */
package com.squareup.permissions

import com.squareup.encryption.Pbkdf2Generator
import com.squareup.permissions.EmployeeManagementModeDecider.Mode
import com.squareup.permissions.EmployeeManagementAuthId.Passcode
import com.squareup.server.account.status.AccountStatusResponse
import com.squareup.server.account.status.EmployeesEntity
import com.squareup.server.account.status.Preferences
import com.squareup.util.Base64
import com.squareup.util.Res
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import java.util.Optional
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shadow.mortar.MortarScope

@RunWith(RobolectricTestRunner::class)
class RealEmployeeManagementTest {
  /**
   * An account with employee management turned on in its preferences, which is the base for
   * passcode mode.
   */
  private val passcodeAccount = AccountStatusResponse.Builder()
    .preferences(Preferences.Builder().employee_management_enabled_for_account(true).build())
    .build()

  @Test fun theModeIsDecidedFromTheAccountSettings() {
    // Passcode mode needs four things: the account preference, the passcode setting, the
    // EMPLOYEE_MANAGEMENT feature, and not being the reader SDK. Dropping any one of them gives
    // owner sign-in.
    assertEquals(Mode.PASSCODE_EMPLOYEE_MANAGEMENT, PermissionsTestParts(passcodeAccount).modeDecider().mode().value)
    assertEquals(Mode.OWNER_SIGN_IN, PermissionsTestParts(passcodeAccount, passcodeSetting = false).modeDecider().mode().value)
    assertEquals(Mode.OWNER_SIGN_IN, PermissionsTestParts(passcodeAccount, enabledFeatures = emptySet()).modeDecider().mode().value)
    assertEquals(Mode.OWNER_SIGN_IN, PermissionsTestParts(passcodeAccount).modeDecider(isReaderSdk = true).mode().value)
    val employeeAccount = AccountStatusResponse.Builder()
      .employees(EmployeesEntity.Builder().token("employee-1").build())
      .build()
    // An account that lists an employee but lacks the preference gives employee sign-in.
    assertEquals(Mode.EMPLOYEE_SIGN_IN, PermissionsTestParts(employeeAccount).modeDecider().mode().value)
  }

  @Test fun aPasscodeUnlocksTheMatchingEmployeeAndAWrongOneDoesNot() {
    val parts = PermissionsTestParts(passcodeAccount)
    parts.passcodesSettings.enableOrDisablePasscodes(true)
    parts.employees += employee("cashier-1", "1111", Permission.SETTINGS)
    parts.employees += employee("cashier-2", "2222")
    val decider = parts.modeDecider()
    val passcodes = parts.passcodeEmployeeManagement(decider)
    val management = RealEmployeeManagement(
      parts.accountStatusSettings, passcodes, decider, parts.employeeManagementSettings,
      object : Res {
        override fun getString(id: Int) = ""
        override fun phrase(id: Int) = throw UnsupportedOperationException()
        override val resources get() = throw UnsupportedOperationException()
      },
      parts.analytics, parts.logger
    )
    // The lock is on at the start, since no passcode has been entered.
    assertTrue(management.isPasscodeLocked)
    val states = RealEmployeeManagementPasscodeStateProvider(parts.employeeManagementSettings, passcodes)
      .employeeManagementPasscodeState().test()

    // 9999 matches neither stored hash, so the lock stays on.
    assertFalse(passcodes.unlock(Passcode("9999")))
    assertTrue(management.isPasscodeLocked)

    assertTrue(passcodes.unlock(Passcode("2222")))
    assertFalse(management.isPasscodeLocked)
    assertEquals("cashier-2", management.currentEmployeeToken)
    assertEquals(
      EmployeeManagementPasscodeState(true, Optional.of(parts.employees[1]), false),
      states.values().last()
    )
    // cashier-2 has no permissions, so SETTINGS is denied; checking with cashier-1's passcode
    // grants it and names cashier-1.
    assertFalse(management.hasPermission(Permission.SETTINGS))
    assertEquals(
      PasscodeEmployeeManagement.PasscodeResult.Granted(parts.employees[0]),
      management.checkPermission(Passcode("1111"), setOf(Permission.SETTINGS), any = false).blockingGet()
    )
  }

  @Test fun timeTrackingSettingsReadBackWhatWasSet() {
    val parts = PermissionsTestParts(passcodeAccount)
    val settings = RealTimeTrackingSettings(parts.employeeManagementSettings)
    val root = mortar.MortarScope.buildRootScope().build("root")
    MortarScope(root).register(settings)

    settings.enableOrDisableTimeTracking(true)

    assertTrue(settings.state().blockingFirst().timeTrackingEnabled)
    assertTrue(parts.employeeManagementSettings.isTimecardEnabled())
    root.destroy()
    settings.enableOrDisableTimeTracking(false)
    // After root is destroyed, setting time tracking to false no longer changes the state, which
    // still reads true.
    assertTrue(settings.state().blockingFirst().timeTrackingEnabled)
  }

  private fun employee(token: String, passcode: String, vararg permissions: Permission): Employee {
    val salt = "salt-of-$token"
    // Hashes the passcode with PBKDF2 over salt-of-<token> with 2 iterations into 32 bytes, then
    // Base64-encodes and trims it; the credential records the same salt and iterations.
    val hash = Base64.encodeToString(Pbkdf2Generator.derive(passcode, salt, 2, 32), 0).trim()
    return Employee(
      token, null, null, null, permissions.map { it.mobilePermissionString }.toSet(),
      EmployeesEntity.PasscodeOnlyCredential.Builder().iterations(2).salt(salt).hashed_passcode(hash).build()
    )
  }
}
