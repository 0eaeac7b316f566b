/*
 * Wraps epoch milliseconds in a comparable value; ordering follows the millisecond value, and
 * toString always prints UTC.
 */
package com.squareup.common.models.time

import java.util.Date as JavaDate

data class Date(val epochTimeMillis: Long): Comparable<Date>{
  val date = JavaDate(epochTimeMillis)

  override fun compareTo(other: Date): Int = this.date.compareTo(other.date)

  override fun toString(): String {
    return DateFormatter("EEE MMM dd HH:mm:ss zzz yyyy", "UTC").format(this)
  }

  companion object {
    /**
     * Long.MAX_VALUE means no Date compares later than this one.
     */
    val distantFuture = Date(Long.MAX_VALUE)
    fun now() = Date(JavaDate().time)
  }
}
