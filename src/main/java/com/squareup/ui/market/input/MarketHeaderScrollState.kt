package com.squareup.ui.market.input

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableState

/** The scroll of a collapsing header: its height follows the scroll between its bounds. */
interface MarketHeaderScrollState : ScrollableState {
  /** Flings the header with [availableVelocity]; returns the velocity that is left. */
  suspend fun fling(flingBehavior: FlingBehavior, availableVelocity: Float): Float
}

/** Follows the deltas of a drag, relative to where it began, to tell its velocity. */
interface RelativeVelocityTracker {
  fun delta(delta: Float)

  /** The velocity of the deltas since the last reset; starts again. */
  fun reset(): Float
}
