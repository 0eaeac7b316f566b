/*
 * Launches the notes modifier and relays its outputs. showFirstScreen navigates to the runner's
 * bootstrap screen, and the runner calls emitResult, which feeds results. Because the launcher is
 * single in the activity scope, the runner and callers share one results flow.
 */
package com.squareup.crm.profile.legacy.notes

import com.squareup.crm.full.profile.modals.notes.CustomerNotesModifierWorkflowOutput
import com.squareup.crm.full.profile.modals.notes.CustomerNotesModifierWorkflowProps
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.flow.Flow

@SingleIn(ActivityScope::class)
@ContributesBinding(ActivityScope::class)
class RealCustomerNotesModifierLauncher @Inject constructor(
  private val flow: Lazy<Flow>,
) : CustomerNotesModifierLauncher {
  override fun showFirstScreen(props: CustomerNotesModifierWorkflowProps) {
    flow.get().set(CustomerNotesModifierWorkflowRunner.BootstrapScreen(props))
  }

  /**
   * Without replay, only active collectors see an output. DROP_OLDEST on one slot means tryEmit
   * always returns true.
   */
  private val _results = MutableSharedFlow<CustomerNotesModifierWorkflowOutput>(
    replay = 0,
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST,
  )
  override fun results(): kotlinx.coroutines.flow.Flow<CustomerNotesModifierWorkflowOutput> {
    return _results.asSharedFlow()
  }

  internal fun emitResult(result: CustomerNotesModifierWorkflowOutput): Boolean {
    return _results.tryEmit(result)
  }
}
