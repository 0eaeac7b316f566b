package com.squareup.permissions

import javax.inject.Inject

/** Runs an action only for an employee who holds the permission it needs. */
class EmployeePermissionEnforcer @Inject constructor(
  private val employeeManagement: EmployeeManagement
) {
  /** Runs [whenGranted] when the current employee has [permission]; otherwise nothing runs. */
  fun runWhenAccessGranted(permission: Permission, whenGranted: When) {
    if (employeeManagement.hasPermission(permission)) whenGranted.success()
  }

  fun interface When {
    fun success()
  }
}
