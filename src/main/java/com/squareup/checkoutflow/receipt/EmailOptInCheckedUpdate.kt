/*
 * Workflow state update that replaces the receipt state with the captured email input, with its
 * opt-in status swapped for a single status holding isChecked.
 */
package com.squareup.checkoutflow.receipt

import com.squareup.checkoutflow.receipt.receiptselection.ReceiptState
import com.squareup.checkoutflow.receipt.receiptselection.ReceiptState.ReceiptScreenState.InputState.EmailInput.OptInCheckedStatus.SingleOptInCheckedStatus
import com.squareup.workflow1.WorkflowAction

internal class EmailOptInCheckedUpdate(
  private val emailInput: ReceiptState.ReceiptScreenState.InputState.EmailInput,
  private val isChecked: Boolean
) :
  (WorkflowAction<ReceiptProps, ReceiptState, ReceiptResult>.Updater) -> Unit {
  override fun invoke(
    updater: WorkflowAction<ReceiptProps, ReceiptState, ReceiptResult>.Updater
  ) {
    // Starts from the email input captured at construction, not from updater.state.
    updater.state = ReceiptState(
      emailInput.copy(SingleOptInCheckedStatus(isChecked))
    )
  }
}
