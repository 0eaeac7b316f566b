package com.squareup.teamapplet

import com.squareup.applet.legacy.WorkflowLegacyApplet
import com.squareup.permissions.EmployeeManagementModeDecider
import com.squareup.permissions.EmployeeManagementModeDecider.Mode.EMPLOYEE_SIGN_IN
import com.squareup.permissions.EmployeeManagementModeDecider.Mode.OWNER_SIGN_IN
import com.squareup.permissions.EmployeeManagementModeDecider.Mode.PASSCODE_EMPLOYEE_MANAGEMENT
import com.squareup.ui.main.PosContainer
import dagger.Lazy

/**
 * Legacy applet entry point for the Team applet.
 */
abstract class TeamLegacyApplet(
  teamAppletBootstrapScreen: () -> TeamAppletBootstrapScreen,
  container: Lazy<PosContainer>
) : WorkflowLegacyApplet(
  workflowRunnerName = TeamAppletWorkflowRunner.NAME,
  initialScreenProvider = teamAppletBootstrapScreen,
  posContainer = container
) {
  public override fun getIntentScreenExtra(): String = INTENT_SCREEN_EXTRA

  companion object {
    /**
     * Intent screen extra identifying the Team applet.
     */
    const val INTENT_SCREEN_EXTRA = "TEAM_APPLET"

    /**
     * The when is an exhaustive expression over the mode enum, so adding a mode breaks compilation
     * until it is handled here.
     */
    fun shouldShowApplet(
      employeeManagementMode: EmployeeManagementModeDecider.Mode,
      teamAppletFeatureEnabled: Boolean,
      addOnsFeatureEnabled: Boolean,
      teamAddOnFeatureEnabled: Boolean,
      teamAddOnIsInstalledAndAvailable: Boolean,
      teamManagementAddOnEnabled: Boolean
    ): Boolean = when (employeeManagementMode) {
      // Owner and passcode modes need the Team applet flag on; add-on checks can only hide the
      // applet further, never show it.
      OWNER_SIGN_IN, PASSCODE_EMPLOYEE_MANAGEMENT -> {
        if (!addOnsFeatureEnabled) {
          // Add-ons are disabled, so only the Team applet feature flag decides
          teamAppletFeatureEnabled
        } else {
          // checking addons
          teamAppletFeatureEnabled && if (!teamAddOnFeatureEnabled) {
            // With the Team add-on feature off, install and enablement state are ignored.
            true
          } else {
            // Show only when the Team add-on is installed, available and enabled.
            teamAddOnIsInstalledAndAvailable && teamManagementAddOnEnabled
          }
        }
      }
      // Hide team applet if logged in as employee
      EMPLOYEE_SIGN_IN -> false
    }
  }
}
