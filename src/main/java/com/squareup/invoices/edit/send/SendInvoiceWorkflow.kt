package com.squareup.invoices.edit.send

import com.squareup.protos.client.invoice.Invoice
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Workflow

/** Sends an invoice; gives the sent invoice, null when it was not sent. */
interface SendInvoiceWorkflow : Workflow<Invoice, Invoice?, LayerRendering>
