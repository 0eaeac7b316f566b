/*
 * Workflow state update that sets the first constructor value of the captured SMS input to true,
 * like SmsInputEnabledUpdate but starting from a screen state, which must be an SmsInput for the
 * cast.
 */
package com.squareup.checkoutflow.receipt

import com.squareup.checkoutflow.receipt.receiptselection.ReceiptState
import com.squareup.checkoutflow.receipt.receiptselection.ReceiptState.ReceiptScreenState.InputState.SmsInput
import com.squareup.workflow1.WorkflowAction

internal class SmsOptInEnabledUpdate(
  private val screenState: ReceiptState.ReceiptScreenState
) :
  (WorkflowAction<ReceiptProps, ReceiptState, ReceiptResult>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<ReceiptProps, ReceiptState, ReceiptResult>.Updater) {
    updater.state = ReceiptState((screenState as SmsInput).copy(true))
  }
}
