package com.squareup.ui.market.modifiers

import androidx.annotation.FloatRange
import androidx.compose.runtime.Stable

/**
 * Progress of a swipe from [from] to [to].
 *
 * @property fraction float number between 0 and 1
 */
@Stable
data class SwipeProgress<T>(
  val from: T,
  val to: T,
  @FloatRange(from = 0.0, to = 1.0) val fraction: Float
)
