/*
 * Checks the owner passcode manager. A save goes through the employees server, turns passcodes on,
 * signs the owner in and asks the account repository to enable employee management. A passcode the
 * server refuses leaves all of these unchanged. Fresh passcode managements built after each save
 * check that the newest passcode unlocks and an older one does not.
 */
package com.squareup.permissions.passcode

import com.squareup.accountstatus.AccountStatusRepository
import com.squareup.permissions.Employee
import com.squareup.permissions.EmployeeManagementAuthId.Passcode
import com.squareup.permissions.PermissionsTestParts
import com.squareup.receiving.SuccessOrFailure
import com.squareup.server.account.status.PreferencesRequest
import com.squareup.server.employees.EmployeesServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RealOwnerPasscodeManagerTest {
  private val parts = PermissionsTestParts()
  private val server = EmployeesServer()
  /**
   * Collects each preferences update the manager asks the repository for, in order.
   */
  private val preferences = mutableListOf<PreferencesRequest>()
  private val passcodes = parts.passcodeEmployeeManagement()
  private val manager = RealOwnerPasscodeManager(
    parts.passcodesSettings, server, passcodes,
    object : AccountStatusRepository {
      override fun maybeUpdatePreferences(request: PreferencesRequest) {
        preferences += request
      }
    },
    parts.analytics, parts.logger
  )

  /**
   * The owner's token, owner, is the one the server checks saved passcodes against.
   */
  init {
    parts.passcodesSettings.setAccountOwnerEmployee(Employee("owner", null, "Ada", null, emptySet(), null))
  }

  @Test fun setCheckAndChangeTheOwnerPasscode() {
    assertTrue(manager.savePasscode("1234").blockingGet() is SuccessOrFailure.HandleSuccess)
    assertTrue(server.isPasscode("owner", "1234"))
    assertTrue(parts.passcodesSettings.arePasscodesEnabled())
    assertEquals("owner", (passcodes.currentEmployee().blockingFirst().get()).token)
    assertEquals(true, preferences.single().employee_management_enabled_for_account)

    val fresh = parts.passcodeEmployeeManagement()
    assertFalse(fresh.unlock(Passcode("4321")))
    assertTrue(fresh.unlock(Passcode("1234")))

    manager.savePasscode("5678").blockingGet()
    val afterChange = parts.passcodeEmployeeManagement()
    // A fresh instance made after the change no longer accepts the old passcode.
    assertFalse(afterChange.unlock(Passcode("1234")))
    assertTrue(afterChange.unlock(Passcode("5678")))
  }

  @Test fun aPasscodeThatTheServerRefusesChangesNothing() {
    // A refused save gives ShowFailure, leaves passcodes off and the passcode unusable, and sends
    // no preference request.
    assertTrue(manager.savePasscode("12ab").blockingGet() is SuccessOrFailure.ShowFailure)
    assertFalse(parts.passcodesSettings.arePasscodesEnabled())
    assertFalse(passcodes.unlock(Passcode("12ab")))
    assertTrue(preferences.isEmpty())
  }
}
