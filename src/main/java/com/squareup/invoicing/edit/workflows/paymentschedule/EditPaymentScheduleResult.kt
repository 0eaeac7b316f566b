/*
 * Reports how payment schedule editing ended: canceled with no payload, or saved with the edited
 * payment requests.
 */
package com.squareup.invoicing.edit.workflows.paymentschedule

import com.squareup.protos.client.invoice.PaymentRequest

sealed class EditPaymentScheduleResult {
  object Canceled : EditPaymentScheduleResult()
  data class Saved(val paymentRequests: List<PaymentRequest>) : EditPaymentScheduleResult()
}
