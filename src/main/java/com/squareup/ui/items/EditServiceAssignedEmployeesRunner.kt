package com.squareup.ui.items

/** Runs the assignment of staff to a service. */
interface EditServiceAssignedEmployeesRunner
