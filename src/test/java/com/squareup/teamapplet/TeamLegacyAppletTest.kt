/*
 * Tests whether the Team applet is shown, given the employee management mode and five flags.
 */
package com.squareup.teamapplet

import com.squareup.permissions.EmployeeManagementModeDecider.Mode
import org.junit.Assert.assertEquals
import org.junit.Test

class TeamLegacyAppletTest {
  /**
   * Every flag defaults to true, so each case names only the flags it turns off.
   */
  private fun shows(
    mode: Mode,
    teamFlag: Boolean = true,
    addOns: Boolean = true,
    teamAddOn: Boolean = true,
    installed: Boolean = true,
    enabled: Boolean = true
  ) = TeamLegacyApplet.shouldShowApplet(mode, teamFlag, addOns, teamAddOn, installed, enabled)

  @Test fun theTeamAppletShowsWhenItsFlagAndItsAddOnAllowIt() {
    // Employee sign-in hides the applet even with every flag on.
    assertEquals(false, shows(Mode.EMPLOYEE_SIGN_IN))
    assertEquals(true, shows(Mode.OWNER_SIGN_IN))
    assertEquals(false, shows(Mode.PASSCODE_EMPLOYEE_MANAGEMENT, teamFlag = false))
    // Without add-ons, or without the Team add-on feature, the add-on's state is not asked.
    assertEquals(true, shows(Mode.OWNER_SIGN_IN, addOns = false, installed = false))
    assertEquals(true, shows(Mode.OWNER_SIGN_IN, teamAddOn = false, enabled = false))
    // With add-ons and the Team add-on feature on, an add-on that is not installed hides the
    // applet.
    assertEquals(false, shows(Mode.OWNER_SIGN_IN, installed = false))
    assertEquals(false, shows(Mode.PASSCODE_EMPLOYEE_MANAGEMENT, enabled = false))
  }
}
