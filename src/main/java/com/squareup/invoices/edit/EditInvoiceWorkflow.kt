package com.squareup.invoices.edit

import android.os.Parcelable
import com.squareup.container.PosLayering
import com.squareup.protos.client.instruments.InstrumentSummary
import com.squareup.protos.client.invoice.Invoice
import com.squareup.ui.main.RegisterTreeKey
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Workflow
import kotlinx.parcelize.Parcelize

/**
 * Manages the creation and modification of invoices.
 *
 * @see EditInvoiceWorkflowRunner
 */
interface EditInvoiceWorkflow :
  Workflow<EditInvoiceWorkflow.Props, EditInvoiceWorkflow.Output, Map<PosLayering, LayerRendering>> {

    @Parcelize
    data class Props(
      val parentKey: RegisterTreeKey,
      val editInvoiceContext: EditInvoiceContext,
      val extraData: EditInvoiceExtraData
    ) : Parcelable

    /**
     * Output is sealed, so a when over it must cover every case. Adding an output breaks each
     * exhaustive consumer until it handles the new case.
     */
    sealed interface Output {
      /**
       * @param [invoiceServerId] The server id of the sent invoice.
       * @param [isRecurring] Whether this invoice is part of a recurring series.
       */
      data class InvoiceSent(
        val extraData: EditInvoiceExtraData,
        val invoiceServerId: String,
        val isRecurring: Boolean
      ) : Output

      /**
       * @param [invoiceServerId] The server id of the saved draft.
       * @param [isRecurring] Whether this invoice is part of a recurring series.
       */
      data class DraftSaved(
        val extraData: EditInvoiceExtraData,
        val invoiceServerId: String,
        val isRecurring: Boolean
      ) : Output

      /** Workflow output when a draft has been deleted. */
      data class DraftDeleted(val extraData: EditInvoiceExtraData) : Output

      /**
       * Starts the buyer flow for a saved invoice.
       *
       * @param [invoice] Saved invoice to start the buyer flow for
       * @param [instrumentSummary] Optional InstrumentSummary of the seller
       * @param [isDraft] Whether the invoice is a draft
       */
      data class StartBuyerFlow(
        val invoice: Invoice,
        val instrumentSummary: InstrumentSummary?,
        val isDraft: Boolean
      ) : Output

      /**
       * Unlike the invoice results above, this carries no extraData and no invoice id.
       */
      object StartOnboarding : Output

      /**
       * A singleton with no data, so a single shared instance is matched with is or ==.
       */
      object Discard : Output
    }
}
