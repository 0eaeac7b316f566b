package com.squareup.checkoutflow.receipt

import com.squareup.workflow1.Worker
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.yield

/** Emits once, after letting the work that is already queued run first. */
class YieldToFlowWorker @Inject constructor() : Worker<Unit> {
  override fun run(): Flow<Unit> = flow {
    yield()
    emit(Unit)
  }
}
