package com.squareup.permissions

/** The employees that this device knows. */
interface EmployeesStore {
  fun employees(): List<Employee>
}
