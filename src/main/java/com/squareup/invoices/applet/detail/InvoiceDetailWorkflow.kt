/*
 * Declares the contract for an invoice detail workflow: parents start it with Props, receive
 * Output events and show its Rendering. Props come in two forms: one names an invoice still to be
 * loaded, the other carries details already in hand. Outputs hand control back to the parent for
 * payment, refunds, editing, duplication, navigation or exit. Renderings are a main back stack
 * with optional overlays, a take-payment stack with its layers, or a wait state.
 */
package com.squareup.invoices.applet.detail

import android.os.Parcelable
import com.squareup.container.PosLayering
import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.invoices.format.DisplayDetails
import com.squareup.projects.service.ProjectState
import com.squareup.protos.client.invoice.InvoiceDisplayDetails
import com.squareup.protos.client.rolodex.Contact
import com.squareup.protos.common.Money
import com.squareup.protos.contracts.v2.common.model.ContractMetadata
import com.squareup.widgets.warning.Warning
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.BackStackScreen
import kotlinx.parcelize.Parcelize

interface InvoiceDetailWorkflow : Workflow<InvoiceDetailWorkflow.Props, InvoiceDetailWorkflow.Output, InvoiceDetailWorkflow.Rendering> {

  sealed class Props : Parcelable {

    abstract val invoiceId: String
    abstract val readOnly: Boolean
    abstract val isRecurring: Boolean
    /**
     * Only InvoiceToLoad overrides this, so an Invoice prop always reports NO_DELAY.
     */
    open val strategy: InvoiceLoadingStrategy = InvoiceLoadingStrategy.NO_DELAY

    /**
     * The idempotencyKey travels with the request and is not part of the base Props.
     */
    @Parcelize
    data class InvoiceToLoad(
      override val readOnly: Boolean,
      override val invoiceId: String,
      override val isRecurring: Boolean,
      override val strategy: InvoiceLoadingStrategy,
      val idempotencyKey: String
    ) : Props()

    @Parcelize data class Invoice(
      override val readOnly: Boolean,
      val displayDetails: DisplayDetails,
      val contracts: List<ContractMetadata>,
      val project: ProjectState
    ) : Props() {
      /**
       * Computed on every read, not stored. It throws IllegalStateException when id_pair or its
       * server_id is null, so an Invoice built from details lacking a server id fails as soon as
       * its id is read.
       */
      override val invoiceId: String
        get() = displayDetails.invoice.id_pair?.server_id ?: throw IllegalStateException(
          "Invoice must have an ID"
        )
      /**
       * Derived from displayDetails on each read, so it cannot drift from the details passed in.
       */
      override val isRecurring: Boolean
        get() = displayDetails.isRecurringSeries
    }
  }

  sealed class Output {
    data class LaunchBrowser(val url: String) : Output()
    object InvoiceUpdated : Output()
    data class TakePayment(
      val displayDetails: DisplayDetails,
      val amount: Money
    ) : Output()

    data class Exit(val invoiceUpdated: Boolean) : Output()

    data class IssueRefund(
      val invoiceDisplayDetails: InvoiceDisplayDetails,
      val invoiceUpdated: Boolean
    ) : Output()

    data class EditInvoice(val displayDetails: DisplayDetails) : Output()
    data class DuplicateSuccess(val clonedInvoice: InvoiceDisplayDetails) : Output()
    data class DuplicateFailure(val warning: Warning) : Output()
    data class ViewCustomer(val contact: Contact) : Output()
    data class ViewEstimateDetail(val estimateToken: String) : Output()
    data class ViewFullInvoice(val invoiceId: String) : Output()
    data class ViewBillHistory(val displayDetails: DisplayDetails) : Output()
    data class ViewSeries(val seriesNumber: String) : Output()
    data class ViewInSeries(val token: String, val seriesNumber: String) : Output()
  }

  sealed interface Rendering {
    /**
     * Both overlays and the legacy dialog default to null, so only the back stack is required.
     */
    data class MainStack(
      val body: BackStackScreen<Screen>,
      val overlay1: MarketOverlay<*>? = null,
      val overlay2: MarketOverlay<*>? = null,
      val legacyDialog: LayerRendering? = null
    ) : Rendering

    /**
     * Pairs the body stack with extra layers keyed by PosLayering.
     */
    data class TakePaymentFlow(
      val body: BackStackScreen<Screen>,
      val takePaymentLayers: Map<PosLayering, LayerRendering>
    ) : Rendering

    data object WaitForFlow : Rendering
  }
}
