/*
 * Output of AutomaticRemindersWorkflow: a list of reminders plus an isConfig flag.
 */
package com.squareup.invoicing.edit.workflows.autoreminders

data class AutomaticRemindersOutput(
  val reminders: List<InvoiceReminder>,
  val isConfig: Boolean
)
