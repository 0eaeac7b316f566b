package com.squareup.invoices.applet

/** Runs the invoices applet; here it hears that paying an invoice was canceled. */
interface InvoicesAppletRunner {
  /** The payment of the invoice [invoiceId] was canceled; the applet shows the invoice again. */
  fun invoicePaymentCanceled(invoiceId: String)
}
