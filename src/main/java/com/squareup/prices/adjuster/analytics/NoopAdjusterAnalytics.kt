/*
 * Satisfies adjuster analytics with no effect. logMetrics discards the adjuster, and
 * regenerateAnalyticsId returns the same constant empty string on every call.
 */
package com.squareup.prices.adjuster.analytics

import com.squareup.calc.Adjuster
import com.squareup.dagger.LoggedInScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(LoggedInScope::class)
class NoopAdjusterAnalytics @Inject constructor() : AdjusterAnalytics {
  override fun logMetrics(adjuster: Adjuster<*, *>) {
  }

  override fun regenerateAnalyticsId(): String =
    ""
}
