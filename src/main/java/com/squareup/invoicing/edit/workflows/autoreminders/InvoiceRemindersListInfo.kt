package com.squareup.invoicing.edit.workflows.autoreminders

import com.squareup.protos.client.invoice.InvoiceReminderConfig

/** The reminders that the automatic-reminders screen lists. */
sealed class InvoiceRemindersListInfo {
  /** Reminders as configurations, when they are sent. */
  data class ConfigsInfo(val configs: List<InvoiceReminderConfig>) : InvoiceRemindersListInfo()
}
