package com.squareup.logdriver.filtering

/**
 * Decides which logs are kept; the others are dropped before they are stored.
 */
fun interface LogFilterPolicy<T> {
  fun shouldLog(log: T): Boolean
}
