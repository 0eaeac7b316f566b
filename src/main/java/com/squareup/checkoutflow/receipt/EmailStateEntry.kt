/*
 * Callback that sends the result of workflow.enterReceiptState, given a fresh default EmailInput
 * and the email receipt-selection tap name, to the render context's action sink.
 */
package com.squareup.checkoutflow.receipt

import com.squareup.analytics.RegisterTapName
import com.squareup.checkoutflow.receipt.receiptselection.ReceiptState
import com.squareup.workflow1.StatefulWorkflow

internal class EmailStateEntry(
  private val context: StatefulWorkflow.RenderContext<ReceiptProps, ReceiptState, ReceiptResult>,
  private val workflow: ReceiptDataWorkflow
) : (Unit) -> Unit {

  /**
   * The Unit argument is ignored.
   */
  override fun invoke(unit: Unit) = context.actionSink.send(
    workflow.enterReceiptState(
      ReceiptState.ReceiptScreenState.InputState
        .EmailInput(),
      RegisterTapName.RECEIPT_SELECTION_EMAIL
    )
  )
}
