package com.squareup.invoices.edit.send

import com.squareup.protos.client.invoice.Invoice
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Workflow

/**
 * Asks what sending needs (the buyer's consent) and sends; gives the sent invoice, null when it
 * was not sent.
 */
interface PromptAndSendInvoiceWorkflow :
  Workflow<PromptAndSendInvoiceProps, Invoice?, LayerRendering>
