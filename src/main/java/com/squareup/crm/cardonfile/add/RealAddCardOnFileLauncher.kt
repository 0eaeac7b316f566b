package com.squareup.crm.cardonfile.add

import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.flow.Flow

/** Starts [AddCardOnFileWorkflowRunner] on the container's flow, and hands on its results. */
@SingleIn(ActivityScope::class)
@ContributesBinding(ActivityScope::class)
class RealAddCardOnFileLauncher @Inject constructor(
  private val flow: Lazy<Flow>
) : AddCardOnFileLauncher {
  /** Without replay, a result that nobody collects is lost; a slow collector sees the newest. */
  private val results = MutableSharedFlow<AddCardOnFileResult>(
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )

  override fun showFirstScreen(props: AddCardOnFileProps, resultKey: AddCardOnFileResult.AddCardOnFileResultKey) {
    flow.get().set(AddCardOnFileWorkflowRunner.BootstrapScreen(props, resultKey))
  }

  override fun results(): kotlinx.coroutines.flow.Flow<AddCardOnFileResult> = results.asSharedFlow()

  internal fun emitResult(result: AddCardOnFileResult): Boolean = results.tryEmit(result)
}
