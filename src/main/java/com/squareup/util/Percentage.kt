package com.squareup.util

import java.math.BigDecimal

/**
 * A percentage, such as 3.5 for three and a half percent. Its text is the plain number, without a
 * sign and without trailing zeros: 2000 basis points print as "20".
 */
class Percentage private constructor(val value: BigDecimal) : Comparable<Percentage> {
  override fun compareTo(other: Percentage): Int = value.compareTo(other.value)

  override fun equals(other: Any?): Boolean = other is Percentage && value.compareTo(other.value) == 0

  override fun hashCode(): Int = value.stripTrailingZeros().hashCode()

  override fun toString(): String = value.stripTrailingZeros().toPlainString()

  companion object {
    /** One basis point is a hundredth of a percent. */
    @JvmStatic
    fun fromBasisPoints(basisPoints: Int): Percentage =
      Percentage(BigDecimal.valueOf(basisPoints.toLong(), 2))
  }
}
