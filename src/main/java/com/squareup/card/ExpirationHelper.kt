package com.squareup.card

import com.squareup.time.CurrentTime
import javax.inject.Inject

/** Reads a card's expiration, "MM/YY" as it is typed. */
class ExpirationHelper @Inject constructor(private val currentTime: CurrentTime) {
  /** A month and year that are complete and not yet over. */
  fun isValid(expiration: String): Boolean {
    val digits = expiration.filter { it.isDigit() }
    if (digits.length != 4) return false
    val month = digits.substring(0, 2).toInt()
    val year = 2000 + digits.substring(2).toInt()
    val now = currentTime.zonedDateTime()
    return month in 1..12 && (year > now.year || (year == now.year && month >= now.monthValue))
  }
}
