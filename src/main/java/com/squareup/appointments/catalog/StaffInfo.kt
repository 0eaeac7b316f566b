package com.squareup.appointments.catalog

/** A staff member that can be assigned to a service. */
class StaffInfo
