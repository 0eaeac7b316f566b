/*
 * Input to AutomaticRemindersWorkflow: current and default reminder lists, reminder settings and
 * required reminders. Only isPaymentRequestInSchedule has a default, false.
 */
package com.squareup.invoicing.edit.workflows.autoreminders

import com.squareup.protos.client.invoice.UnitMetadataDisplayDetails
import com.squareup.textdata.TextData

data class AutomaticRemindersProps(
  val remindersListInfo: InvoiceRemindersListInfo,
  val defaultList: InvoiceRemindersListInfo,
  val reminderSettings: UnitMetadataDisplayDetails.InvoiceAutomaticReminderSettings,
  val isPaymentRequestInSchedule: Boolean = false,
  val requiredReminders: List<RequiredAutomaticReminder>
) {
  /**
   * A required reminder, given by a relative day count and its explanation text.
   */
  data class RequiredAutomaticReminder(
    val relativeDays: Int,
    val explanation: TextData<String>
  )
}
