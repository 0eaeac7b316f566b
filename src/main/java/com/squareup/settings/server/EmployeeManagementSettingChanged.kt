package com.squareup.settings.server

import com.squareup.analytics.EventNamedAction
import com.squareup.analytics.event.v1.ActionEvent

/** Logged when an employee-management setting is changed: which one, and whether it is now on. */
class EmployeeManagementSettingChanged private constructor(
  val setting: String,
  val enabled: Boolean
) : ActionEvent(Name) {
  private object Name : EventNamedAction {
    override fun getName() = "Employee Management: Setting Changed"
  }

  companion object {
    fun guestModeEnabled(enabled: Boolean) = EmployeeManagementSettingChanged("guest_mode", enabled)
  }
}
