/*
 * Cleans up after a payment or tender is dropped during checkout, and relays requests to
 * auto-complete and dismiss the buyer flow. While its Mortar scope is active it keeps the latest
 * container history, and the cancel path reads that history to pass the top screen's name to the
 * API transaction controller. On a cancel it first stops reader payments and resets cardholder
 * name fetching, then takes one of four routes: invoice cancel, API-handled cancel, plain cancel
 * with a history reset, or a return to split tender. Dismissal signals pass through a relay from
 * completePaymentAndDismissBuyerFlow to subscribers of buyerFlowAutoCompleteAndDismissRequested.
 */
package com.squareup.checkout.sideeffects

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.api.ApiErrorResult
import com.squareup.api.ApiErrorResult.BUYER_FLOW_CANCELED_CLIENT_INITIATED_APP_TERMINATION
import com.squareup.api.ApiErrorResult.BUYER_FLOW_CANCELED_CLIENT_INITIATED_TIMEOUT
import com.squareup.api.ApiErrorResult.BUYER_FLOW_CANCELED_HUMAN_INITIATED
import com.squareup.api.ApiErrorResult.BUYER_FLOW_CANCELED_READER_INITIATED
import com.squareup.api.ApiErrorResult.BUYER_FLOW_CANCELED_UNEXPECTED
import com.squareup.api.ApiTransactionController
import com.squareup.cardreader.CardReaderHub
import com.squareup.checkoutflow.PaymentProcessingEventSink
import com.squareup.container.ContainerTreeKey
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.SingleIn
import com.squareup.invoices.applet.InvoicesAppletRunner
import com.squareup.payment.Transaction
import com.squareup.protos.client.bills.CancelBillRequest.CancelBillType
import com.squareup.protos.client.bills.CancelBillRequest.CancelBillType.CANCEL_BILL_CLIENT_INITIATED_APP_TERMINATION
import com.squareup.protos.client.bills.CancelBillRequest.CancelBillType.CANCEL_BILL_CLIENT_INITIATED_TIMEOUT
import com.squareup.protos.client.bills.CancelBillRequest.CancelBillType.CANCEL_BILL_FORCED_BY_DASHBOARD
import com.squareup.protos.client.bills.CancelBillRequest.CancelBillType.CANCEL_BILL_HUMAN_INITIATED
import com.squareup.protos.client.bills.CancelBillRequest.CancelBillType.CANCEL_BILL_OTHER
import com.squareup.protos.client.bills.CancelBillRequest.CancelBillType.CANCEL_BILL_READER_INITIATED
import com.squareup.protos.client.bills.CancelBillRequest.CancelBillType.DEFAULT_CANCEL_BILL_DO_NOT_USE
import com.squareup.ui.buyer.emv.CardholderNameProcessor
import com.squareup.ui.main.PosContainer
import com.squareup.ui.tender.TenderStarter
import io.reactivex.Observable
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.mortar.subscribeWith
import shadow.flow.History
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

@ContributesBinding(
    boundType = CheckoutFlowSideEffects::class,
    scope = ActivityScope::class
)
@SingleIn(ActivityScope::class)
@ContributesMultibindingScoped(scope = ActivityScope::class)
class TransactionCheckoutFlowSideEffects
@Inject constructor(
    private val cardReaderHub: CardReaderHub,
    private val tenderStarter: TenderStarter,
    private val transaction: Transaction,
    private val nameFetchInfo: CardholderNameProcessor.NameFetchInfo,
    private val apiTransactionController: ApiTransactionController,
    private val paymentProcessingEventSink: PaymentProcessingEventSink,
    private val invoicesAppletRunner: InvoicesAppletRunner,
    private val mainContainer: PosContainer
) : CheckoutFlowSideEffects, Scoped {
    // Non-null only after onEnterScope's subscription has emitted and before onExitScope clears
    // it. afterPaymentOrTenderDropped dereferences it with !! on the non-split, non-invoice path,
    // so that path throws if it runs outside the scope or before the first history arrives.
    private var currentHistory: History? = null
    // A PublishRelay keeps no buffer, so a dismissal accepted while nobody is subscribed is
    // dropped. It also never emits an error or a completion.
    private val onCheckoutFlowDismissed = PublishRelay.create<Unit>()

    override fun onEnterScope(scope: MortarScope) {
        // Track the latest container history while in scope.
        mainContainer.nextHistory()
            .subscribeWith(scope) {
                // Each emission replaces the previous value, so only the most recent history is
                // kept.
                currentHistory = it
            }
    }

    override fun onExitScope() {
        currentHistory = null
    }

    override fun afterPaymentOrTenderDropped(reason: CancelBillType) {
        // Each reader in the hub that reports it is in a payment is told to cancel, so no reader
        // is left waiting on the dropped payment.
        for (cardReader in cardReaderHub.cardReaders) {
            val readerInfo = cardReader.cardReaderInfo
            if (readerInfo.isInPayment) {
                cardReader.cancelPayment()
            }
        }
        nameFetchInfo.reset()

        transaction.setCanRenameCart(true)

        // The full-cancel branch runs when split tender is unsupported or there is no split-tender
        // bill payment. Otherwise the cancel is reported and the flow returns to split tender
        // instead of resetting history.
        if (!transaction.splitTenderSupported() || !transaction.hasSplitTenderBillPayment()) {
            if (transaction.isTakingPaymentFromInvoice) {
                // The id is captured before reset runs, so the invoices runner still receives it
                // whatever reset clears.
                val billId = transaction.requireInvoiceId()
                transaction.reset("afterPaymentOrTenderDropped")
                paymentProcessingEventSink.paymentCanceled(reason)
                invoicesAppletRunner.invoicePaymentCanceled(billId)
                return
            }

            // Example: CANCEL_BILL_FORCED_BY_DASHBOARD becomes
            // BUYER_FLOW_CANCELED_HUMAN_INITIATED, the same result as a human-initiated cancel.
            val errResult: ApiErrorResult = reason.asApiErrorResult()

            // If the API transaction controller handles the cancelation, the `paymentCanceled`
            // and `resetHistory` calls below are skipped.
            if (apiTransactionController.handleApiTransactionCanceled(
                    (currentHistory!!.top<ContainerTreeKey>() as ContainerTreeKey).name,
                    errResult
                )
            ) {
                return
            }

            paymentProcessingEventSink.paymentCanceled(reason)
            // This is reached only when the API controller declined to handle the cancel.
            mainContainer.resetHistory()
        } else {
            paymentProcessingEventSink.paymentCanceled(reason)
            tenderStarter.goToSplitTender()
        }
    }

    // hide() exposes the relay as a plain Observable, so callers can subscribe but cannot push
    // values into it.
    override fun buyerFlowAutoCompleteAndDismissRequested(): Observable<Unit> =
        onCheckoutFlowDismissed.hide()

    override fun completePaymentAndDismissBuyerFlow() {
        onCheckoutFlowDismissed.accept(Unit)
    }

    // The when is used as an expression, so it must cover every CancelBillType constant, and a new
    // constant will not compile until it is mapped here. CANCEL_BILL_OTHER and the default value
    // both map to BUYER_FLOW_CANCELED_UNEXPECTED.
    private fun CancelBillType.asApiErrorResult(): ApiErrorResult =
        when (this) {
            CANCEL_BILL_HUMAN_INITIATED,
            CANCEL_BILL_FORCED_BY_DASHBOARD -> BUYER_FLOW_CANCELED_HUMAN_INITIATED
            CANCEL_BILL_CLIENT_INITIATED_TIMEOUT -> BUYER_FLOW_CANCELED_CLIENT_INITIATED_TIMEOUT
            CANCEL_BILL_CLIENT_INITIATED_APP_TERMINATION -> BUYER_FLOW_CANCELED_CLIENT_INITIATED_APP_TERMINATION
            CANCEL_BILL_READER_INITIATED -> BUYER_FLOW_CANCELED_READER_INITIATED
            CANCEL_BILL_OTHER,
            DEFAULT_CANCEL_BILL_DO_NOT_USE -> BUYER_FLOW_CANCELED_UNEXPECTED
        }
}
