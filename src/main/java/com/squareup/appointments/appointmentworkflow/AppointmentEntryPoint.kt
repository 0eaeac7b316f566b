/*
 * Two appointment entry points, each paired with a fixed lowercase string.
 */
package com.squareup.appointments.appointmentworkflow

enum class AppointmentEntryPoint(val value: String) {
  Calendar("calendar"),
  Messages("messages")
}
