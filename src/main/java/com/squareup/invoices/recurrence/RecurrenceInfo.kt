package com.squareup.invoices.recurrence

import java.util.Date

/**
 * An invoice's recurrence: its rule (null for a one-time invoice), its start, and whether it has
 * started.
 */
data class RecurrenceInfo(
  val recurrenceRule: RecurrenceRule?,
  val startDate: Date,
  val hasStarted: Boolean
)
