package com.squareup.checkoutflow.core.orderpayment

import com.squareup.permissions.Employee
import com.squareup.permissions.EmployeeManagement
import com.squareup.permissions.PasscodeEmployeeManagement
import com.squareup.permissions.PasscodeEmployeeState

/** The employee logged in with a passcode, or else the one that employee management holds. */
fun EmployeeManagement.getCurrentEmployee(passcodeEmployeeManagement: PasscodeEmployeeManagement): Employee? =
  (passcodeEmployeeManagement.passcodeEmployeeState as? PasscodeEmployeeState.LoggedIn)?.employee
    ?: currentEmployee
