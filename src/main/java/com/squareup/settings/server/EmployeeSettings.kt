package com.squareup.settings.server

import com.squareup.server.account.status.AccountStatusResponse
import com.squareup.server.account.status.EmployeesEntity

/** The employee part of an account status. */
class EmployeeSettings(private val response: AccountStatusResponse) {
  /** The employee who signed in, if an employee (not the owner) did. */
  val employeesEntity: EmployeesEntity?
    get() = response.employees

  val employeeToken: String?
    get() = response.employees?.token

  /** Null when the account status doesn't say. */
  fun isEmployeeManagementEnabledForAccount(): Boolean? =
    response.preferences?.employee_management_enabled_for_account
}
