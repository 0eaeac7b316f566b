package com.squareup.discount.engine.search.candidates

import com.squareup.discount.engine.search.providers.Provider

/**
 * The order in which providers offer their candidates: those the order already set aside for the
 * discount first, then those that already carry it, then by unit value (highest first in MAX mode,
 * lowest first in MIN mode), then by their tiebreakers.
 */
internal object CandidateComparators {
  fun satisfyComparator(
    discountId: String,
    mode: Provider.Mode
  ): Comparator<Candidate> =
    compareByDescending<Candidate> { it.preMatched }
      .thenByDescending { it.alreadyHasAutoDiscount(discountId) }
      .then(byValue(mode))
      .thenBy { it.tiebreakers }

  fun exhaustComparator(
    discountId: String,
    mode: Provider.Mode
  ): Comparator<Candidate> = satisfyComparator(discountId, mode)

  private fun byValue(mode: Provider.Mode): Comparator<Candidate> = when (mode) {
    Provider.Mode.MAX -> compareByDescending { it.unitValue }
    Provider.Mode.MIN -> compareBy { it.unitValue }
  }
}
