package com.squareup.permissions

/** What an employee proves who they are with. */
sealed class EmployeeManagementAuthId {
  data class Passcode(val passcode: String) : EmployeeManagementAuthId() {
    override fun toString(): String = "Passcode(redacted)"
  }
}
