// Stands in for workflow-rx2's PublisherWorker (workflow-rx2 is not served): a small replacement.
package com.squareup.workflow1.rx2

import com.squareup.workflow1.Worker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow
import org.reactivestreams.Publisher

/** A [Worker] whose work is a Reactive Streams [Publisher]; it emits what the publisher emits. */
abstract class PublisherWorker<out OutputT> : Worker<OutputT> {
  abstract fun runPublisher(): Publisher<out OutputT>

  final override fun run(): Flow<OutputT> = runPublisher().asFlow()
}
