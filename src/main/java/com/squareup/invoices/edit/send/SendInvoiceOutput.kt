/*
 * Represents how sending an invoice ended: either cancelled, or sent as one invoice or as a
 * recurring series, each with the server's success-or-failure result, from which the invoice
 * property extracts the resulting invoice.
 */
package com.squareup.invoices.edit.send

import com.squareup.protos.client.invoice.Invoice
import com.squareup.protos.client.invoice.ScheduleRecurringSeriesResponse
import com.squareup.protos.client.invoice.SendOrScheduleInvoiceResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.receiving.SuccessOrFailure.HandleSuccess

internal sealed class SendInvoiceOutput {
  object Cancelled : SendInvoiceOutput()
  sealed class Sent : SendInvoiceOutput() {
    data class SingleInvoice(
      val updateSentToRecipients: Boolean,
      val successOrFailure: SuccessOrFailure<SendOrScheduleInvoiceResponse>
    ) : Sent()

    data class Recurring(
      val successOrFailure: SuccessOrFailure<ScheduleRecurringSeriesResponse>
    ) : Sent()

    // Null when the request did not succeed.
    val invoice: Invoice?
      get() = when (this) {
        is SingleInvoice -> if (successOrFailure is HandleSuccess) {
          // A successful response that lacks its invoice throws a NullPointerException instead of
          // yielding null.
          successOrFailure.response.invoice!!.invoice
        } else {
          null
        }
        is Recurring -> if (successOrFailure is HandleSuccess) {
          // For a series, the returned invoice is the series template, and any missing level
          // throws.
          successOrFailure.response.recurring_invoice!!.recurring_series_template!!.template
        } else {
          null
        }
      }
  }
}
