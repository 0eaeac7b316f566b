package com.squareup.crm.profile.legacy.appointments

import com.squareup.ui.model.resources.TextModel
import org.threeten.bp.Instant

/**
 * Provides a view model to control the UI for the CrmAppointmentsSection of the legacy variant of
 * the CRM Profile screen.
 *
 * A section represents the "UPCOMING" or "PAST" section of appointments.
 *
 * A row represents a single CRM Appointment and displays metadata about the appointment.
 */
data class CrmAppointmentsViewModel(
  @JvmField val pastAppointments: CrmAppointmentsSectionViewModel,
  @JvmField val upcomingAppointments: CrmAppointmentsSectionViewModel,
) {
  /**
   * One appointments section; the flags set the section, action button and view-all button
   * independently of how many appointments are listed.
   */
  data class CrmAppointmentsSectionViewModel(
    @JvmField val isEnabled: Boolean,
    @JvmField val title: TextModel<CharSequence>,
    @JvmField val actionButtonEnabled: Boolean,
    @JvmField val appointments: List<CrmAppointmentRowViewModel>,

    /** Whether the button to view all appointments is shown. */
    @JvmField val viewAllButtonEnabled: Boolean,
  ) {
    /**
     * One appointment occurrence, keyed by appointmentId and anchored at occurrenceStart.
     */
    data class CrmAppointmentRowViewModel(
      @JvmField val appointmentId: String,
      @JvmField val occurrenceStart: Instant,
      @JvmField val type: AppointmentType,
      @JvmField val iconText: String,
      @JvmField val title: TextModel<CharSequence>,
      @JvmField val subtitle: TextModel<CharSequence>,
    ) {
      /**
       * Only past and upcoming have pending forms; cancelled and no-show carry no time direction.
       */
      enum class AppointmentType {
        PAST, PAST_PENDING, CANCELLED, NO_SHOW, UPCOMING, UPCOMING_PENDING
      }
    }
  }
}
