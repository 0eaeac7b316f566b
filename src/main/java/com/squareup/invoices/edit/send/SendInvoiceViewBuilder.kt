package com.squareup.invoices.edit.send

import com.squareup.workflow.pos.PosViewBuilder

/** Shows the renderings of [SendInvoiceWorkflow]. */
interface SendInvoiceViewBuilder : PosViewBuilder
