/*
 * Declares the one employee call of the POS backend: setting an employee's passcode.
 */
package com.squareup.server.employees

import com.squareup.receiving.ServerCall

/** The POS backend's employee calls. */
interface EmployeesService {
  fun setPasscode(request: SetPasscodeRequest): ServerCall<SetPasscodeResponse>
}

/** Sets the passcode of an employee. */
data class SetPasscodeRequest(
  val employee_token: String,
  val passcode: String
) {
  /**
   * Leaves the passcode out, so logging a request never prints it; a data class's default toString
   * would print both properties.
   */
  override fun toString(): String = "SetPasscodeRequest(employee_token=$employee_token)"

  companion object {
    @JvmStatic
    fun createSetEmployeePasscodeRequest(employeeToken: String, passcode: String) =
      SetPasscodeRequest(employeeToken, passcode)
  }
}

data class SetPasscodeResponse(
  val success: Boolean,
  val error_message: String? = null
)
