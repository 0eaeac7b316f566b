/*
 * Maps an optional recurrence rule to a sealed output and back: null becomes OneTime and any rule
 * becomes Recurring, so a round trip returns the same rule or null.
 */
package com.squareup.invoices.edit.recurring

import com.squareup.invoices.recurrence.RecurrenceRule
import kotlin.jvm.JvmStatic

sealed class EditRecurringOutput {
  object OneTime : EditRecurringOutput()
  data class Recurring(val recurrenceRule: RecurrenceRule) : EditRecurringOutput()

  companion object Converter {
    @JvmStatic
    fun rRuleToOutput(rRule: RecurrenceRule?): EditRecurringOutput = when (rRule) {
      null -> OneTime
      else -> Recurring(rRule)
    }

    @JvmStatic
    fun rRuleFromOutput(output: EditRecurringOutput): RecurrenceRule? = when (output) {
      is OneTime -> null
      is Recurring -> output.recurrenceRule
    }
  }
}
