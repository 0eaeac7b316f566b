package com.squareup.ui.market.modifiers

import androidx.compose.ui.unit.Density
import androidx.compose.ui.util.lerp

/**
 * A swipeable threshold configuration that specifies a fraction ([fraction]) of the distance
 * between the two anchors at which the threshold between the two anchors is located.
 *
 * @param fraction The fraction (between 0 and 1) of the distance between the two anchors that
 * this threshold corresponds to.
 */
data class FractionalThreshold(private val fraction: Float) : ThresholdConfig {

  override fun Density.computeThreshold(
    fromValue: Float,
    toValue: Float
  ): Float {
    // Gives fromValue + (toValue - fromValue) * fraction, e.g. 0 to 200 at 0.3 gives 60. Fraction
    // is not clamped.
    return lerp(fromValue, toValue, fraction)
  }
}
