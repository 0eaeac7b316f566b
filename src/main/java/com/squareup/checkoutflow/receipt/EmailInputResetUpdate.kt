/*
 * Workflow state update that rebuilds the receipt state from the captured email input, keeping its
 * opt-in status and setting its second copy argument to false.
 */
package com.squareup.checkoutflow.receipt

import com.squareup.checkoutflow.receipt.receiptselection.ReceiptState
import com.squareup.checkoutflow.receipt.receiptselection.ReceiptState.ReceiptScreenState.InputState.EmailInput
import com.squareup.workflow1.WorkflowAction

internal class EmailInputResetUpdate(
  private val previousInputState: ReceiptState.ReceiptScreenState.InputState
) : (WorkflowAction<ReceiptProps, ReceiptState, ReceiptResult>.Updater) -> Unit {
  override fun invoke(
    updater: WorkflowAction<ReceiptProps, ReceiptState, ReceiptResult>.Updater
  ) {
    // Requires an EmailInput; any other input state fails this cast.
    val emailInput = previousInputState as EmailInput
    // Keeps the opt-in status and clears the flag.
    updater.state = ReceiptState(emailInput.copy(emailInput.optInCheckedStatus, false))
  }
}
