package com.squareup.util

import java.math.BigDecimal

/** Comparisons of amounts that ignore their scale, so that 1 and 1.00 are the same. */
object BigDecimals {
  @JvmStatic
  fun greaterThan(value: BigDecimal, other: Long): Boolean = value > BigDecimal.valueOf(other)

  @JvmStatic
  fun lessThan(value: BigDecimal, other: BigDecimal): Boolean = value < other

  @JvmStatic
  fun equalsIgnoringScale(value: BigDecimal, other: BigDecimal): Boolean = value.compareTo(other) == 0
}
