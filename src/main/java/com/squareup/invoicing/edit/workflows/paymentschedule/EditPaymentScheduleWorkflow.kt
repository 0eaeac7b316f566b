/*
 * Declares the payment schedule editing workflow, which takes EditPaymentScheduleInput, emits
 * EditPaymentScheduleResult, and renders a main layer plus two optional dialog layers.
 */
package com.squareup.invoicing.edit.workflows.paymentschedule

import com.squareup.protos.client.invoice.UnitMetadataDisplayDetails
import com.squareup.protos.common.Money
import com.squareup.util.allMethodsThrowUnsupportedOperation
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Workflow
import java.util.Optional

interface EditPaymentScheduleWorkflow : Workflow<EditPaymentScheduleInput,
  EditPaymentScheduleResult, EditPaymentScheduleWorkflow.Rendering> {
  /**
   * Both dialog layers default to null, so a rendering with only a main layer is valid.
   */
  data class Rendering(
    val main: LayerRendering,
    val dialog: LayerRendering? = null,
    val legacyDialog: LayerRendering? = null
  )

  companion object {
    /**
     * Fixed props built from an empty Money, empty request and config lists, ENABLED reminders,
     * ACTIVE plus state, null featureAvailability and isNew true; the formatter and date picker
     * come from allMethodsThrowUnsupportedOperation().
     */
    val IGNORED_PROPS: EditPaymentScheduleInput =
        EditPaymentScheduleInput(
          isNew = true,
          invoiceAmount = Money.Builder().build(),
          dateFormatter = allMethodsThrowUnsupportedOperation(),
          datePickerWorkflow = allMethodsThrowUnsupportedOperation(),
          paymentRequests = listOf(),
          firstSentAt = Optional.empty(),
          defaultConfigs = listOf(),
          reminderState = ReminderState.ENABLED,
          featureAvailability = null,
          invoicesPlusState = UnitMetadataDisplayDetails.InvoicesSubscriptionPlan.InvoicesPlusState.ACTIVE,
          isEditingEntity = false
        )
  }
}
