package com.squareup

/**
 * A card number (primary account number), as the buyer keyed it or the reader read it. Its digits
 * stay out of [toString], so a PAN never ends up in a log.
 */
class Pan private constructor(private val digits: String) {
  fun length(): Int = digits.length

  fun startsWith(prefix: String): Boolean = digits.startsWith(prefix)

  /** The digits as UTF-8 bytes, for a keyed card's encrypted payload. */
  fun createByteArray(): ByteArray = digits.toByteArray(Charsets.UTF_8)

  /** Whether the number passes the Luhn (mod 10) check that card networks put in their numbers. */
  fun isLuhnValid(): Boolean {
    if (digits.isEmpty() || digits.any { !it.isDigit() }) return false
    val sum = digits.reversed().mapIndexed { i, c ->
      val d = c - '0'
      if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
    }.sum()
    return sum % 10 == 0
  }

  override fun equals(other: Any?): Boolean = other is Pan && other.digits == digits

  override fun hashCode(): Int = digits.hashCode()

  override fun toString(): String = "Pan(length=${digits.length})"

  companion object {
    @JvmStatic fun fromUnmaskedDigits(digits: String): Pan = Pan(digits)
  }
}
