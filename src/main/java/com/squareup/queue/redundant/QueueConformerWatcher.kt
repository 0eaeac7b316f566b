package com.squareup.queue.redundant

import io.reactivex.Observable

/** Watches the redundant task queues: they conform once both hold the same tasks. */
interface QueueConformerWatcher {
  fun queuesConformed(): Observable<Boolean>
}
