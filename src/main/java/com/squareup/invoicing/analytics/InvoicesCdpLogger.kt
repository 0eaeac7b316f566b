package com.squareup.invoicing.analytics

/** Logs the invoice events of the customer data platform. */
interface InvoicesCdpLogger {
  fun logInvoicesClickEvent(event: InvoicesClickEvent)
}

/** A tap that an invoice event records. */
sealed class InvoicesClickEvent(val name: String)

/** The seller opened the invoices sent to a customer. */
class ClickViewSentInvoicesLink : InvoicesClickEvent("view_sent_invoices")
