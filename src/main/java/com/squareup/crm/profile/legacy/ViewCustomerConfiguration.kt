/*
 * Groups the settings a profile view reads: long and short action titles as Int values, an
 * overflow flag, and an appointments renderer.
 */
package com.squareup.crm.profile.legacy

import com.squareup.crm.profile.legacy.appointments.CrmAppointmentsDataRenderer

interface ViewCustomerConfiguration {
  val exposedActionLongTitle: Int
  val exposedActionShortTitle: Int

  val displayAposOverflow: Boolean

  /** Renderer used when displaying crm appointments data. */
  val crmAppointmentsDataRenderer: CrmAppointmentsDataRenderer
}
