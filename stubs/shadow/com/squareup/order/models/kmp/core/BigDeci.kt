// Stand-in for the relocated (shadow.*) decimal type of the order-models library, which no
// artifact serves under this name: it hands on to java.math.BigDecimal.
package shadow.com.squareup.order.models.kmp.core

import java.math.BigDecimal

class BigDeci(private val value: BigDecimal) : Comparable<BigDeci> {
  constructor(value: Long) : this(BigDecimal.valueOf(value))
  constructor(value: Double) : this(BigDecimal.valueOf(value))
  constructor(value: String) : this(BigDecimal(value))

  /** True when the value has a part after the decimal point. */
  val fractional: Boolean
    get() = value.stripTrailingZeros().scale() > 0

  operator fun plus(other: BigDeci) = BigDeci(value.add(other.value))

  operator fun minus(other: BigDeci) = BigDeci(value.subtract(other.value))

  operator fun times(other: BigDeci) = BigDeci(value.multiply(other.value))

  fun max(other: BigDeci) = if (this >= other) this else other

  fun min(other: BigDeci) = if (this <= other) this else other

  fun round(mode: RoundMode) = BigDeci(value.setScale(0, mode.roundingMode))

  fun toLong() = value.toLong()

  fun toInt() = value.toInt()

  fun toDouble() = value.toDouble()

  override fun compareTo(other: BigDeci) = value.compareTo(other.value)

  override fun equals(other: Any?) = other is BigDeci && compareTo(other) == 0

  override fun hashCode() = value.stripTrailingZeros().hashCode()

  override fun toString(): String = value.toPlainString()
}
