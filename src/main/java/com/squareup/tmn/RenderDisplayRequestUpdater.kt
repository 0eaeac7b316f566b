/*
 * Workflow action updater that rebuilds the current active state with a display request event.
 */
package com.squareup.tmn

import com.squareup.dipper.events.TmnEvent
import com.squareup.tmn.RealTmnTransactionWorkflow.TmnTransactionState
import com.squareup.tmn.RealTmnTransactionWorkflow.TmnTransactionState.ActiveLcrState
import com.squareup.workflow1.WorkflowAction

internal class RenderDisplayRequestUpdater(
  private val event: TmnEvent.OnTmnDisplayRequestEvent
) : (WorkflowAction<TmnTransactionInput, TmnTransactionState, TmnTransactionOutput>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<TmnTransactionInput, TmnTransactionState, TmnTransactionOutput>.Updater) {
    // The cast throws ClassCastException unless the current state is ActiveLcrState, so this
    // updater may only run in that state.
    updater.state = (updater.state as ActiveLcrState).copyDisplayRequest(event)
  }

}
