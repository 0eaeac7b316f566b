package com.squareup.invoices.applet.detail

import com.squareup.protos.client.invoice.InvoiceDisplayDetails
import com.squareup.ui.main.RegisterTreeKey

/** Opens an invoice's detail from outside the invoices applet. */
interface InvoiceDetailGateway {
  fun showReadOnlyScreen(invoice: InvoiceDisplayDetails, parentKey: RegisterTreeKey)
}

/** Runs [InvoiceDetailWorkflow] in the legacy container. */
interface InvoiceDetailWorkflowRunner {
  /** The component of a scope that may open an invoice's detail. */
  interface ParentComponent
}
