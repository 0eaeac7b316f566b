package com.squareup.checkoutflow.receipt

import com.squareup.analytics.RegisterTapName
import com.squareup.checkoutflow.analytics.CheckoutAnalytics
import com.squareup.checkoutflow.receipt.receiptselection.ReceiptState
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action as workflowAction

/** What the receipt screens show; only its type is used here. */
interface ReceiptDataRendering

/**
 * The receipt screens' workflow: its screens' handlers move its [ReceiptState] with the update
 * classes of this package.
 */
abstract class ReceiptDataWorkflow(
  private val checkoutAnalytics: CheckoutAnalytics
) : StatefulWorkflow<ReceiptProps, ReceiptState, ReceiptResult, ReceiptDataRendering>() {
  fun action(
    name: String = "",
    update: WorkflowAction<ReceiptProps, ReceiptState, ReceiptResult>.Updater.() -> Unit
  ) = workflowAction(name, update)

  /** Shows [screenState], after the tap [tapName] that asked for it, which is logged. */
  fun enterReceiptState(screenState: ReceiptState.ReceiptScreenState, tapName: RegisterTapName) =
    action("enterReceiptState") {
      checkoutAnalytics.logSellerJourneyTap(tapName)
      state = ReceiptState(screenState)
    }
}
