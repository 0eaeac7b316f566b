/*
 * Supplies the logged-in-scope AutoCardSurchargeService that reports no surcharge: the details are
 * always NoAutoCardSurcharge, nothing is ever cached, and calculating, applying or clearing
 * returns at once.
 */
package com.squareup.surcharge.service

import com.squareup.dagger.LoggedInScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(LoggedInScope::class)
class NoopAutoCardSurchargeService @Inject constructor() : AutoCardSurchargeService {
  override val calculatedAutoCardSurcharge: AutoCardSurchargeDetails =
    AutoCardSurchargeDetails.NoAutoCardSurcharge

  override fun clearCache() {
  }

  override suspend fun calculateSurchargeDetails() {
  }

  override fun applyAutoCardSurcharge() {
  }

  override val isAutoCardSurchargeCached: Boolean = false
}
