/*
 * Workflow state update that replaces the receipt state with a copy of the captured SMS input
 * whose first constructor value is set to true.
 */
package com.squareup.checkoutflow.receipt

import com.squareup.checkoutflow.receipt.receiptselection.ReceiptState
import com.squareup.checkoutflow.receipt.receiptselection.ReceiptState.ReceiptScreenState.InputState.SmsInput
import com.squareup.workflow1.WorkflowAction

internal class SmsInputEnabledUpdate(
  private val previousInputState: ReceiptState.ReceiptScreenState.InputState
) : (WorkflowAction<ReceiptProps, ReceiptState, ReceiptResult>.Updater) -> Unit {
  override fun invoke(
    updater: WorkflowAction<ReceiptProps, ReceiptState, ReceiptResult>.Updater
  ) {
    // Throws ClassCastException unless the captured input state is an SmsInput.
    updater.state = ReceiptState((previousInputState as SmsInput).copy(true))
  }
}
