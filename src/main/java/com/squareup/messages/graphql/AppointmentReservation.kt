/*
 * Carries one appointment reservation: its id, start time and timezone, status, and the staff and
 * item names.
 */
package com.squareup.messages.graphql

data class AppointmentReservation(
  val reservationId: String,
  val dateStart: Long,
  val timezone: String,
  val statusCode: ReservationStatus,
  val staffNames: List<String>,
  val itemNames: List<String>
) {
  /**
   * Each status holds a fixed integer, from Unknown at 0 through Temporary at 7.
   */
  enum class ReservationStatus(val value: Int) {
    Unknown(0),
    Pending(1),
    Declined(2),
    Accepted(3),
    CancelledByBuyer(4),
    CancelledBySeller(5),
    NoShow(6),
    Temporary(7);
  }
}
