package com.squareup.prices

import com.squareup.taxes.shadow.TaxEngineResultWrapper
import com.squareup.taxes.shadow.TaxObjectsWrapper
import kotlinx.coroutines.flow.StateFlow

/**
 * This represents all of the state that's outside of the Cart - that is, stuff
 * the PricingEngineService also needs to persist between runs to be able to correctly
 * keep track of the latest prices/discounts/taxes.
 */
interface PricingState {
  /**
   * Identifies the current pricing run.
   */
  val runId: String?

  /**
   * Used to determine if the PricingEngineService/TaxEngineServiceWrapper search is currently in flight
   */
  val isSearchInFlight: Boolean

  /**
   * Emits the value of isSearchInFlight as it changes
   */
  fun searchInFlightChanges(): StateFlow<Boolean>

  fun startPricing()
  fun stopPricing()

  fun emitShadowTaxObjectsWrapper(taxObjectsWrapper: TaxObjectsWrapper?)

  /**
   * StateFlow keeps only the latest value and drops an update equal to the current one. Null is a
   * valid value.
   */
  val shadowTaxObjectsWrapper: StateFlow<TaxObjectsWrapper?>

  /**
   * Accepts null, so collectors of authoritativeTaxEngineResults must handle an absent result.
   */
  fun emitAuthoritativeTaxEngineResults(taxEngineResultWrapper: TaxEngineResultWrapper?)

  val authoritativeTaxEngineResults: StateFlow<TaxEngineResultWrapper?>
}
