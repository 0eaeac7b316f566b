/*
 * Workflow action updater that swaps in a preset state and, if one was supplied, emits a preset
 * output.
 */
package com.squareup.tmn

import com.squareup.tmn.RealTmnTransactionWorkflow.TmnTransactionState
import com.squareup.workflow1.WorkflowAction

internal class EnterStateAndLogUpdater(
  private val newState: TmnTransactionState,
  private val emittingOutput: TmnTransactionOutput?

) : (WorkflowAction<TmnTransactionInput, TmnTransactionState, TmnTransactionOutput>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<TmnTransactionInput, TmnTransactionState, TmnTransactionOutput>.Updater) {
    updater.state = newState

    // With a null output only the state changes and no output is set.
    emittingOutput?.let {
      updater.setOutput(it)
    }

  }

}
