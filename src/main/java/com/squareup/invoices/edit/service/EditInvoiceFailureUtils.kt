/*
 * Turns a failed invoice-editing request into a failure message for the user. It pairs the failed
 * string resource with a converter that pulls the Status out of whichever response type came back.
 */
package com.squareup.invoices.edit.service

import com.squareup.protos.client.Status
import com.squareup.protos.client.invoice.DeleteDraftRecurringSeriesResponse
import com.squareup.protos.client.invoice.GetPdfPreviewResponse
import com.squareup.protos.client.invoice.SaveDraftInvoiceResponse
import com.squareup.protos.client.invoice.SaveDraftRecurringSeriesResponse
import com.squareup.protos.client.invoice.ScheduleRecurringSeriesResponse
import com.squareup.protos.client.invoice.SendOrScheduleInvoiceResponse
import com.squareup.receiving.FailureMessage
import com.squareup.receiving.FailureMessageFactory
import com.squareup.receiving.SuccessOrFailure
import com.squareup.sdk.reader.api.R

fun <T> SuccessOrFailure.ShowFailure<T>.toFailureMessage(
  failureMessageFactory: FailureMessageFactory
): FailureMessage =
    failureMessageFactory.get(this, R.string.failed) { it: T -> convertToStatus(it) }

/**
 * Matches the response against the seven known response classes. A missing status throws a
 * NullPointerException, and any other type throws an IllegalStateException through error.
 */
private fun <T> convertToStatus(response: T): Status = when (response) {
  is SaveDraftInvoiceResponse -> response.status!!
  is SaveDraftRecurringSeriesResponse -> response.status!!
  is SendOrScheduleInvoiceResponse -> response.status!!
  is ScheduleRecurringSeriesResponse -> response.status!!
  is com.squareup.protos.client.invoice.DeleteDraftResponse -> response.status!!
  is DeleteDraftRecurringSeriesResponse -> response.status!!
  is GetPdfPreviewResponse -> response.status!!
  else -> error("Unexpected response type")
}
