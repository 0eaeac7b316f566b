/*
 * Callers pick a target and pass it to handle: one target names an existing appointment and its
 * start time, the other a customer's contact token with an optional name and address.
 */
package com.squareup.appointmentsapi

import com.squareup.protos.common.location.GlobalAddress
import org.threeten.bp.Instant

/** Opens the appointments screens that other flows link to. */
interface AppointmentLinkingHandler {
  fun handle(target: AppointmentLinkingTarget)
}

sealed class AppointmentLinkingTarget {
  data class ViewAppointmentTarget(val appointmentId: String, val startTime: Instant) : AppointmentLinkingTarget()

  data class CreateAppointmentForCustomerTarget(
    val contactToken: String,
    val displayName: String?,
    val address: GlobalAddress?
  ) : AppointmentLinkingTarget()
}
