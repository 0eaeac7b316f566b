/*
 * Declares the workflow type that edits recurrence and gives it a placeholder props value.
 */
package com.squareup.invoices.edit.recurring

import com.squareup.invoices.recurrence.RecurrenceInfo
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Workflow
import java.util.Date

/**
 * Edits an invoice's recurrence schedule.
 */
interface EditRecurringWorkflow : Workflow<EditRecurringProps, EditRecurringOutput, LayerRendering> {
  companion object {
    /**
     * Built from null, a Date() and false, with recurring left enabled; the date is read once,
     * when the companion first loads.
     */
    val IGNORED_PROPS = EditRecurringProps(
        recurrenceInfo = RecurrenceInfo(
            null,
            Date(),
            false
        ),
        isRecurringDisabled = false
    )
  }
}
