package com.squareup.prices.adjuster.analytics

import com.squareup.calc.Adjuster

/**
 * Records how an order's adjuster calculated, under an analytics id.
 */
interface AdjusterAnalytics {
  fun logMetrics(adjuster: Adjuster<*, *>)

  fun regenerateAnalyticsId(): String
}
