/*
 * Boolean callback for the first of two opt-ins: each call wraps FirstOptInUpdate in a workflow
 * action and sends it to the render context's action sink.
 */
package com.squareup.checkoutflow.receipt

import com.squareup.checkoutflow.receipt.receiptselection.ReceiptState
import com.squareup.checkoutflow.receipt.receiptselection.ReceiptState.ReceiptScreenState.InputState.EmailInput.OptInCheckedStatus.DoubleOptInCheckedStatus
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

/**
 * optInCheckedStatus may be null; FirstOptInUpdate then treats the second opt-in as unchecked.
 */
internal class FirstOptInAction(
  private val context: StatefulWorkflow.RenderContext<ReceiptProps, ReceiptState, ReceiptResult>,
  private val workflow: ReceiptDataWorkflow,
  private val optInCheckedStatus: DoubleOptInCheckedStatus?,
  private val emailInput: ReceiptState.ReceiptScreenState.InputState.EmailInput
) : (Boolean) -> Unit {

  override fun invoke(isChecked: Boolean) = context.actionSink.send(
    workflow
      .action(update = FirstOptInUpdate(isChecked, optInCheckedStatus, emailInput))
  )
}
