/*
 * Callback taking a Boolean; each call builds EmailOptInCheckedUpdate from the captured email
 * input and that Boolean, wraps it in a workflow action and sends it to the render context's
 * action sink.
 */
package com.squareup.checkoutflow.receipt

import com.squareup.checkoutflow.receipt.receiptselection.ReceiptState
import com.squareup.checkoutflow.receipt.receiptselection.ReceiptState.ReceiptScreenState.InputState.EmailInput
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

internal class EmailOptInCheckedAction(
  private val context: StatefulWorkflow.RenderContext<ReceiptProps, ReceiptState, ReceiptResult>,
  private val workflow: ReceiptDataWorkflow,
  private val emailInput: EmailInput
) : (Boolean) -> Unit {

  override fun invoke(isChecked: Boolean) = context.actionSink.send(
    workflow.action(update = EmailOptInCheckedUpdate(emailInput, isChecked))
  )
}
