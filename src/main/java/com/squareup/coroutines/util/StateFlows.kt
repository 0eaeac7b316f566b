/*
 * Derives a read-only StateFlow that keeps no value of its own.
 */
package com.squareup.coroutines.util

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** This state mapped by [transform]: its value is always the transform of this one's. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
fun <T, R> StateFlow<T>.mapStateFlow(transform: (T) -> R): StateFlow<R> = object : StateFlow<R> {
  // Computed from the source on every read, so transform runs each time.
  override val value: R get() = transform(this@mapStateFlow.value)

  override val replayCache: List<R> get() = listOf(value)

  override suspend fun collect(collector: FlowCollector<R>): Nothing {
    // distinctUntilChanged skips repeats, e.g. with x / 2, the values 4 and 5 both give 2, which
    // is emitted once.
    this@mapStateFlow.map(transform).distinctUntilChanged().collect(collector)
    // Reached only if the source's collect returns; this satisfies the Nothing return type.
    error("A state flow never completes")
  }
}
