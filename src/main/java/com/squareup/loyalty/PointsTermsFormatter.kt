package com.squareup.loyalty

import javax.inject.Inject

/** Formats points with the program's name for them. */
class PointsTermsFormatter @Inject constructor(
  private val loyaltySettings: LoyaltySettings
) {
  /** "1 Star", "250 Stars"; the bare number when the program names no points. */
  fun pointsWithSuffix(points: Long): String {
    val terms = loyaltySettings.pointsTerms() ?: return "$points"
    return "$points ${if (points == 1L) terms.singular else terms.plural}"
  }
}
