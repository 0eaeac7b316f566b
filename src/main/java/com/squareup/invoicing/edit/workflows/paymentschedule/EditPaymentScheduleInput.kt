package com.squareup.invoicing.edit.workflows.paymentschedule

import com.squareup.invoicing.subscription.modal.EntityFeatureAvailability
import com.squareup.protos.client.invoice.InvoiceReminderConfig
import com.squareup.protos.client.invoice.PaymentRequest
import com.squareup.protos.client.invoice.UnitMetadataDisplayDetails
import com.squareup.protos.common.Money
import com.squareup.protos.common.time.YearMonthDay
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Workflow
import java.util.Optional

/**
 * Initial props for the workflow.
 *
 * [isNew] – Indicates whether the workflow is being entered to edit a new or existing scheduling
 * from an invoice.
 *
 * [firstSentAt] – Date (represented as a [YearMonthDay]) the invoice was sent, if the invoice
 * is sent.
 *
 * [paymentRequests] - List of payment requests to be edited.
 *
 * [defaultConfigs] – A list of default [InvoiceReminderConfig]s.
 *
 * [reminderState] – Determines how to indicate custom reminders.
 *
 */
data class EditPaymentScheduleInput(
  val isNew: Boolean,
  val invoiceAmount: Money,
  val dateFormatter: PaymentScheduleDateFormatter,
  val datePickerWorkflow: Workflow<PaymentScheduleDatePickerProps, Long, LayerRendering>,
  val firstSentAt: Optional<YearMonthDay>,
  val paymentRequests: List<PaymentRequest>,
  val defaultConfigs: List<InvoiceReminderConfig>,
  val reminderState: ReminderState,
  val featureAvailability: EntityFeatureAvailability?,
  val invoicesPlusState: UnitMetadataDisplayDetails.InvoicesSubscriptionPlan.InvoicesPlusState,
  val isEditingEntity: Boolean
)
