/*
 * Declares the runner for the version-two settings applet workflow, which emits SettingsOutput.
 * get looks the runner up from a Mortar scope, start begins it with SettingsProps, and NAME holds
 * the interface's fully qualified class name.
 */
package com.squareup.settingsappletv2

import com.squareup.container.LegacyWorkflowRunner
import com.squareup.settingsv2.SettingsOutput
import com.squareup.settingsv2.SettingsProps
import shadow.mortar.MortarScope

interface SettingsAppletV2WorkflowRunner : LegacyWorkflowRunner<SettingsOutput> {
  fun get(scope: MortarScope): SettingsAppletV2WorkflowRunner

  fun start(settingsAppletProps: SettingsProps)

  companion object {
    val NAME: String = SettingsAppletV2WorkflowRunner::class.java.name
  }
}
