/*
 * Workflow state update that puts a double opt-in status on the captured email input: the first
 * value comes from isChecked, and the second is kept from the earlier status.
 */
package com.squareup.checkoutflow.receipt

import com.squareup.checkoutflow.receipt.receiptselection.ReceiptState
import com.squareup.checkoutflow.receipt.receiptselection.ReceiptState.ReceiptScreenState.InputState.EmailInput.OptInCheckedStatus.DoubleOptInCheckedStatus
import com.squareup.workflow1.WorkflowAction

internal class FirstOptInUpdate(
  private val isChecked: Boolean,
  private val optInCheckedStatus: DoubleOptInCheckedStatus?,
  private val emailInput: ReceiptState.ReceiptScreenState.InputState.EmailInput
) :
  (WorkflowAction<ReceiptProps, ReceiptState, ReceiptResult>.Updater) -> Unit {
  override fun invoke(
    updater: WorkflowAction<ReceiptProps, ReceiptState, ReceiptResult>.Updater
  ) {
    // When optInCheckedStatus is null, the second opt-in defaults to false; for example, isChecked
    // true with a null status yields (true, false).
    updater.state = ReceiptState(
      emailInput.copy(
        DoubleOptInCheckedStatus(
          firstOptInIsChecked = isChecked,
          secondOptInIsChecked = optInCheckedStatus?.secondOptInIsChecked ?: false
        )
      )
    )
  }
}
