package com.squareup.crm.profile.legacy.appointments

import com.squareup.crm.profile.legacy.appointments.CrmAppointmentsViewModel.CrmAppointmentsSectionViewModel.CrmAppointmentRowViewModel
import io.reactivex.Observable

/** A customer's appointments, as the rows of the profile's appointments sections. */
interface CrmAppointmentsDataRenderer {
  fun getAllPastAppointmentData(contactToken: String): Observable<List<CrmAppointmentRowViewModel>>

  fun getAllUpcomingAppointmentData(contactToken: String): Observable<List<CrmAppointmentRowViewModel>>
}

/** Without appointments in the app, a customer has none. */
object DefaultCrmAppointmentsDataRenderer : CrmAppointmentsDataRenderer {
  override fun getAllPastAppointmentData(contactToken: String) = Observable.just(emptyList<CrmAppointmentRowViewModel>())

  override fun getAllUpcomingAppointmentData(contactToken: String) = Observable.just(emptyList<CrmAppointmentRowViewModel>())
}
