/*
 * Declares a step that adjusts an invoice before it is sent or saved.
 */
package com.squareup.invoices.edit.service

import com.squareup.protos.client.invoice.Invoice

internal interface InvoicePreparer {
  fun prepareForSendOrSave(
    invoice: Invoice,
    isRecurring: Boolean
  ): Invoice
}
