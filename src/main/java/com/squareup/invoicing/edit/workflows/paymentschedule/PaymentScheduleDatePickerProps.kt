/*
 * Date picker props: the edited request, its position, and every request in the schedule.
 */
package com.squareup.invoicing.edit.workflows.paymentschedule

import com.squareup.protos.client.invoice.PaymentRequest

data class PaymentScheduleDatePickerProps(
  val paymentRequest: PaymentRequest,
  val index: Int,
  val paymentRequests: List<PaymentRequest>
)
