package com.squareup.surcharge.service

/**
 * Calculates, caches and applies the automatic card surcharge of the current sale.
 */
interface AutoCardSurchargeService {
  val calculatedAutoCardSurcharge: AutoCardSurchargeDetails
  val isAutoCardSurchargeCached: Boolean

  fun clearCache()
  suspend fun calculateSurchargeDetails()
  fun applyAutoCardSurcharge()
}
