/*
 * Opens the edit-file flow and passes its result back: showFirstScreen sets a bootstrap screen
 * holding the props on the injected Flow, while emitResult feeds outputs to whoever collects
 * results().
 */
package com.squareup.crm.profile.legacy.files

import com.squareup.crm.full.profile.modals.files.CustomerEditFileOutput
import com.squareup.crm.full.profile.modals.files.CustomerEditFileProps
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.flow.Flow

@ContributesBinding(ActivityScope::class)
@SingleIn(ActivityScope::class)
public class RealCustomerEditFileLauncher @Inject constructor(
  private val flow: dagger.Lazy<Flow>
) :
  CustomerEditFileLauncher {
  /**
   * The single extra buffer slot with DROP_OLDEST keeps tryEmit from suspending; with no
   * collector, or a collector that falls behind, the older result is dropped.
   */
  private val results = MutableSharedFlow<CustomerEditFileOutput>(
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )

  override fun showFirstScreen(props: CustomerEditFileProps) {
    // Calling get() here defers resolving the Flow until the first screen is shown.
    flow.get().set(CustomerEditFileWorkflowRunner.BootstrapScreen(props))
  }

  override fun results(): kotlinx.coroutines.flow.Flow<CustomerEditFileOutput> = results.asSharedFlow()

  /**
   * Returns true in every case, since overflow drops the oldest value instead of failing the emit.
   */
  internal fun emitResult(result: CustomerEditFileOutput): Boolean = results.tryEmit(result)
}
