package com.squareup.ui.market.math

object MathUtils {
  /** [value] in the range [fromStart] to [fromEnd], mapped onto the range [toStart] to [toEnd]. */
  fun scaleBetweenRange(value: Float, fromStart: Float, fromEnd: Float, toStart: Float, toEnd: Float): Float =
    if (fromEnd == fromStart) toStart else toStart + (value - fromStart) / (fromEnd - fromStart) * (toEnd - toStart)
}
