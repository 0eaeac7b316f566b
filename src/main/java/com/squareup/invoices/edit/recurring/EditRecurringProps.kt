package com.squareup.invoices.edit.recurring

import com.squareup.invoices.recurrence.RecurrenceInfo

/**
 * Input for EditRecurringWorkflow, the recurrence schedule being edited.
 */
data class EditRecurringProps(
  val recurrenceInfo: RecurrenceInfo,

  /**
   * Determines whether or not we allow the user to mutate the recurring date.
   */
  val isRecurringDisabled: Boolean
)
