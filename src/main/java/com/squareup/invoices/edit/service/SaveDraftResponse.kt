/*
 * Wraps the result of saving a draft, either as a single invoice or as a recurring series. It
 * gives callers the same way to check success and to read the saved invoice for both kinds.
 */
package com.squareup.invoices.edit.service

import com.squareup.protos.client.invoice.Invoice
import com.squareup.protos.client.invoice.SaveDraftInvoiceResponse
import com.squareup.protos.client.invoice.SaveDraftRecurringSeriesResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.receiving.SuccessOrFailure.HandleSuccess
import com.squareup.receiving.SuccessOrFailure.ShowFailure

sealed class SaveDraftResponse {
  data class SingleInvoice(
    val successOrFailure: SuccessOrFailure<SaveDraftInvoiceResponse>
  ) : SaveDraftResponse()

  data class Recurring(
    val successOrFailure: SuccessOrFailure<SaveDraftRecurringSeriesResponse>
  ) : SaveDraftResponse()

  val isSuccess
    get() = when (this) {
      is SingleInvoice -> successOrFailure is HandleSuccess
      is Recurring -> successOrFailure is HandleSuccess
    }

  /**
   * Callers must check isSuccess first. A failed save throws an IllegalStateException, and a
   * successful one that lacks any nested field throws a NullPointerException.
   */
  val invoice: Invoice
    get() = when (this) {
      is SingleInvoice -> when (successOrFailure) {
        is HandleSuccess -> successOrFailure.response.invoice!!.invoice!!
        is ShowFailure -> throw IllegalStateException(
            "SaveDraftResponse was a failure - does not have an invoice.")
      }
      is Recurring -> when (successOrFailure) {
        is HandleSuccess -> successOrFailure.response.recurring_invoice!!.recurring_series_template!!.template!!
        is ShowFailure -> throw IllegalStateException(
            "SaveDraftResponse was a failure - does not have an invoice.")
      }
    }
}
