/*
 * Wraps the result of deleting a draft, keeping a single invoice's response apart from a recurring
 * series' response so callers know which type they hold.
 */
package com.squareup.invoices.edit.service

import com.squareup.protos.client.invoice.DeleteDraftRecurringSeriesResponse
import com.squareup.receiving.SuccessOrFailure

sealed class DeleteDraftResponse {
  data class SingleInvoice(
    val successOrFailure: SuccessOrFailure<com.squareup.protos.client.invoice.DeleteDraftResponse>
  ) : DeleteDraftResponse()

  data class Recurring(
    val successOrFailure: SuccessOrFailure<DeleteDraftRecurringSeriesResponse>
  ) : DeleteDraftResponse()
}
