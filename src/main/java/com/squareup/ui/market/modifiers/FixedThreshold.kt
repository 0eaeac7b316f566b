package com.squareup.ui.market.modifiers

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlin.math.sign

/**
 * A swipeable threshold configuration that specifies an absolute [offset] at which the
 * threshold between the two anchors is located.
 */
data class FixedThreshold(private val offset: Dp) : ThresholdConfig {

  override fun Density.computeThreshold(
    fromValue: Float,
    toValue: Float
  ): Float {
    val delta = toValue - fromValue
    // The offset moves toward toValue in either direction; 0 to -100 with 20px gives -20.
    return fromValue + offset.toPx() * sign(delta)
  }
}
