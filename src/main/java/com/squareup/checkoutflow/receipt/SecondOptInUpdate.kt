/*
 * Workflow state update that puts a double opt-in status on the captured email input: the second
 * value comes from isChecked, and the first is kept from the earlier status.
 */
package com.squareup.checkoutflow.receipt

import com.squareup.checkoutflow.receipt.receiptselection.ReceiptState
import com.squareup.checkoutflow.receipt.receiptselection.ReceiptState.ReceiptScreenState.InputState.EmailInput.OptInCheckedStatus.DoubleOptInCheckedStatus
import com.squareup.workflow1.WorkflowAction

internal class SecondOptInUpdate(
  private val optInCheckedStatus: DoubleOptInCheckedStatus?,
  private val isChecked: Boolean,
  private val emailInput: ReceiptState.ReceiptScreenState.InputState.EmailInput
) :
  (WorkflowAction<ReceiptProps, ReceiptState, ReceiptResult>.Updater) -> Unit {
  override fun invoke(
    updater: WorkflowAction<ReceiptProps, ReceiptState, ReceiptResult>.Updater
  ) {
    // A null earlier status gives false for the first opt-in; for example, status (true, false)
    // with isChecked true yields (true, true).
    updater.state = ReceiptState(
      emailInput.copy(
        DoubleOptInCheckedStatus(
          firstOptInIsChecked = optInCheckedStatus?.firstOptInIsChecked ?: false,
          secondOptInIsChecked = isChecked
        )
      )
    )
  }
}
