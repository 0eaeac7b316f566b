/*
 * Formats a payment request's due date as text, with an optional label.
 */
package com.squareup.invoicing.edit.workflows.paymentschedule

import com.squareup.protos.client.invoice.PaymentRequest

interface PaymentScheduleDateFormatter {
  fun PaymentRequest.formatDueDate(includeLabel: Boolean): String
}
