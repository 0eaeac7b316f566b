package com.squareup.invoicing.edit.workflows.details

/**
 * The details to edit (title, id, message), whether they are an estimate's, and whether they are
 * only read.
 */
data class EditInvoiceDetailsInput(
  val detailsInfo: EditInvoiceDetailsInfo,
  val isEstimate: Boolean,
  val isReadOnly: Boolean
)
