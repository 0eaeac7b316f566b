package com.squareup.invoices.edit.send

import com.squareup.invoices.edit.EditInvoiceContext
import com.squareup.invoices.recurrence.RecurrenceRule
import com.squareup.protos.client.invoice.Invoice

/**
 * @param isConsentGranted represents whether consent has already been granted or not
 */
data class PromptAndSendInvoiceProps(
  val blockedSmsRecipients: List<String>,
  val invoice: Invoice,
  val editInvoiceContext: EditInvoiceContext,
  val isConsentGranted: Boolean,
  val recurrenceRule: RecurrenceRule?,
  val relativeServiceDate: Int?
)
