package com.squareup.invoices.edit.editpaymentconditions

import com.squareup.protos.client.invoice.Invoice
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Workflow

/** Edits an invoice's payment conditions and gives the edited invoice. */
interface EditPaymentConditionsWorkflow : Workflow<Invoice, Invoice, LayerRendering>
