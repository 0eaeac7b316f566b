package com.squareup.permissions

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/** An employee-management event: how, as whom and in which role someone signed in. */
class EmployeeManagementEvent private constructor(
  value: String,
  val loginVersion: String,
  val employeeToken: String,
  val roleToken: String?
) : EventStreamEvent(EventStream.Name.ACTION, value) {
  companion object {
    @JvmStatic
    fun forEmailLogin(loginVersion: String, employeeToken: String, roleToken: String?) =
      EmployeeManagementEvent("Employee Management: Email Login", loginVersion, employeeToken, roleToken)
  }
}
