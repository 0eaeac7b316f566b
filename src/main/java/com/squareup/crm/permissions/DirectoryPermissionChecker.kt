package com.squareup.crm.permissions

import com.squareup.permissions.EmployeeManagement
import com.squareup.permissions.Permission
import javax.inject.Inject

/** Runs the customer directory's actions for the employees allowed to. */
class DirectoryPermissionChecker @Inject constructor(private val employeeManagement: EmployeeManagement) {
  /** Runs [action] when the employee holds [permission], or the older [legacyPermission]. */
  fun runWhenAccessGranted(permission: Permission, legacyPermission: Permission, action: Runnable) {
    if (employeeManagement.hasPermission(permission) || employeeManagement.hasPermission(legacyPermission)) {
      action.run()
    }
  }

  fun isExperimentalPermissionGranted(permission: Permission): Boolean = employeeManagement.hasPermission(permission)
}
