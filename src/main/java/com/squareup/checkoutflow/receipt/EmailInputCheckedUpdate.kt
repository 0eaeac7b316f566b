/*
 * Workflow state update that rebuilds the receipt state from the captured email input, keeping its
 * opt-in status and setting its second copy argument to true.
 */
package com.squareup.checkoutflow.receipt

import com.squareup.checkoutflow.receipt.receiptselection.ReceiptState
import com.squareup.checkoutflow.receipt.receiptselection.ReceiptState.ReceiptScreenState.InputState.EmailInput
import com.squareup.workflow1.WorkflowAction

internal class EmailInputCheckedUpdate(
  private val previousInputState: ReceiptState.ReceiptScreenState.InputState
) : (WorkflowAction<ReceiptProps, ReceiptState, ReceiptResult>.Updater) -> Unit {
  override fun invoke(
    updater: WorkflowAction<ReceiptProps, ReceiptState, ReceiptResult>.Updater
  ) {
    // Throws ClassCastException unless the captured input state is an EmailInput.
    val emailInput = previousInputState as EmailInput
    // Keeps the opt-in status and sets the flag.
    updater.state = ReceiptState(emailInput.copy(emailInput.optInCheckedStatus, true))
  }
}
