package com.squareup.permissions

import com.squareup.protos.client.Employee as ClientEmployee
import com.squareup.util.Res

/** Who the current employee is, as requests and receipts name them; [EMPTY] for no one. */
data class EmployeeInfo(
  val employeeToken: String?,
  val firstName: String?,
  val lastName: String?
) {
  /** The employee for a client request. */
  @Suppress("UNUSED_PARAMETER")
  fun createEmployeeProto(res: Res): ClientEmployee = ClientEmployee.Builder()
    .employee_token(employeeToken)
    .first_name(firstName)
    .last_name(lastName)
    .build()

  companion object {
    @JvmField
    val EMPTY = EmployeeInfo(null, null, null)

    @JvmStatic
    fun createEmployeeInfo(employee: Employee): EmployeeInfo =
      EmployeeInfo(employee.token, employee.firstName, employee.lastName)
  }
}
