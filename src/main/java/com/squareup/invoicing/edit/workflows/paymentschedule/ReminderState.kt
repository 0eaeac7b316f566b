package com.squareup.invoicing.edit.workflows.paymentschedule

/** How the payment schedule shows custom reminders. */
enum class ReminderState {
  ENABLED
}
