/*
 * Elapsed-time measurements reported alongside each discount search result.
 */
package com.squareup.discount.engine

public data class DiscountEngineSearchAnalytics(
  public val loaderDurationMs: Long = 0,
  public val searchDurationMs: Long = 0,
  public val totalDurationMs: Long = 0
)
