/*
 * Callback with no arguments that wraps EmailInputResetUpdate for the captured input state in a
 * workflow action and sends that action to the render context's action sink.
 */
package com.squareup.checkoutflow.receipt

import com.squareup.checkoutflow.receipt.receiptselection.ReceiptState
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

internal class EmailInputResetAction(
  private val context: StatefulWorkflow.RenderContext<ReceiptProps, ReceiptState, ReceiptResult>,
  private val workflow: ReceiptDataWorkflow,
  private val previousInputState: ReceiptState.ReceiptScreenState.InputState
) : () -> Unit {
  override fun invoke() = context.actionSink.send(
    workflow.action(update = EmailInputResetUpdate(previousInputState)))
}
