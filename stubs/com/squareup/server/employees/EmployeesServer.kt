// Stand-in for the POS backend's employee calls (a server this machine cannot reach); see the class comment.
package com.squareup.server.employees

import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.ServerCall
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the POS backend's employee calls (a server that this machine can't reach): a plain
 * one that runs in this process. It keeps each employee's passcode, and refuses a passcode that
 * isn't made of digits.
 */
class EmployeesServer : EmployeesService {
  private val passcodes = ConcurrentHashMap<String, String>()

  override fun setPasscode(request: SetPasscodeRequest): ServerCall<SetPasscodeResponse> = ServerCall {
    if (request.passcode.isNotEmpty() && request.passcode.all(Char::isDigit)) {
      passcodes[request.employee_token] = request.passcode
      ReceivedResponse.Okay.Accepted(SetPasscodeResponse(success = true))
    } else {
      ReceivedResponse.Okay.Rejected(SetPasscodeResponse(false, "A passcode is made of digits."))
    }
  }

  /** Whether [passcode] is the one kept for [employeeToken]. */
  fun isPasscode(employeeToken: String, passcode: String): Boolean = passcodes[employeeToken] == passcode
}
