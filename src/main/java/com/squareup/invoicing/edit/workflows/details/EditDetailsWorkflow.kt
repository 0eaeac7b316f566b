/*
 * Declares the details-editing workflow contract, taking EditInvoiceDetailsInput, emitting
 * EditInvoiceDetailsResult and rendering layers keyed by PosLayering.
 */
package com.squareup.invoicing.edit.workflows.details

import com.squareup.container.PosLayering
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Workflow

interface EditDetailsWorkflow :
    Workflow<EditInvoiceDetailsInput, EditInvoiceDetailsResult, Map<PosLayering, LayerRendering>> {
  companion object {
    /**
     * Holds empty details with both flags false.
     */
    val IGNORED_PROPS: EditInvoiceDetailsInput = EditInvoiceDetailsInput(
        EditInvoiceDetailsInfo(title = "", id = "", message = ""),
        false,
        false
    )
  }
}
