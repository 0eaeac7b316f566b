/*
 * Workflow state update that replaces the receipt state with a copy of the captured SMS input
 * whose first constructor value is set to false; the cast requires that input state to be an
 * SmsInput.
 */
package com.squareup.checkoutflow.receipt

import com.squareup.checkoutflow.receipt.receiptselection.ReceiptState
import com.squareup.checkoutflow.receipt.receiptselection.ReceiptState.ReceiptScreenState.InputState.SmsInput
import com.squareup.workflow1.WorkflowAction

internal class SmsOptInDisabledUpdate(
  private val previousInputState: ReceiptState.ReceiptScreenState.InputState
) : (WorkflowAction<ReceiptProps, ReceiptState, ReceiptResult>.Updater) -> Unit {
  override fun invoke(
    updater: WorkflowAction<ReceiptProps, ReceiptState, ReceiptResult>.Updater
  ) {
    updater.state = ReceiptState((previousInputState as SmsInput).copy(false))
  }
}
