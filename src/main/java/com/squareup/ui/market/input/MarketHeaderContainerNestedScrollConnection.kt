/*
 * Links a nested-scroll parent to a MarketHeaderScrollState so the header shrinks before its child
 * scrolls and grows back only with what the child leaves over. Every pre-scroll delta also goes to
 * the tracker, which is read and cleared on the next pre-fling. The post-fling then flings the
 * header with whatever velocity remains.
 */
package com.squareup.ui.market.input

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * Nested scroll connection that collapses and expands the header from nested scrolls and flings,
 * passing on the velocity it does not use.
 */
public class MarketHeaderContainerNestedScrollConnection(
  private val headerScrollState: MarketHeaderScrollState,
  private val flingBehavior: FlingBehavior,
  private val tracker: RelativeVelocityTracker = RelativeVelocityTrackerImpl()
) : NestedScrollConnection {

  override fun onPreScroll(
    available: Offset,
    source: NestedScrollSource
  ): Offset {
    tracker.delta(available.y)
    // Only upward (negative) deltas reach the header here: -30 with 20 px left to collapse
    // consumes -20, leaving -10 for the child.
    return Offset(
      x = 0f,
      y = available.y.takeIf { it < 0f }
        ?.let { headerScrollState.dispatchRawDelta(it) }
        ?: 0f
    )
  }

  override fun onPostScroll(
    consumed: Offset,
    available: Offset,
    source: NestedScrollSource
  ): Offset {
    return Offset(
      x = 0f,
      y = available.y.takeIf { it > 0f }
        ?.let { headerScrollState.dispatchRawDelta(it) }
        ?: 0f
    )
  }

  override suspend fun onPreFling(available: Velocity): Velocity {
    // Resetting here means each gesture's velocity comes only from its own pre-scroll deltas.
    return available.copy(y = available.y - tracker.reset())
  }

  override suspend fun onPostFling(
    consumed: Velocity,
    available: Velocity
  ): Velocity {
    // fling returns the velocity its fling left over, so the difference is reported as consumed.
    return available.copy(y = available.y - headerScrollState.fling(flingBehavior, available.y))
  }
}
