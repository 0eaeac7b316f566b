package com.squareup.resource.selection

import com.squareup.protos.client.bills.Cart
import com.squareup.protos.common.Money
import org.threeten.bp.Duration
import org.threeten.bp.Instant

/** What an appointments transaction starts from. */
sealed class AppointmentItemConfigurationInfo {
  /**
   * A booking that already exists: its cart so far, and what its deposits paid for each of its
   * line items (by uid).
   */
  data class ExistingAppointment(
    val existingAppointmentId: String?,
    val existingAppointmentStartTime: Instant,
    val partialReservedCart: Cart,
    val durationOfBooking: Duration?,
    val depositCountableIdToMoneySpentOnDeposits: Map<String, Money>,
  ) : AppointmentItemConfigurationInfo()
}
