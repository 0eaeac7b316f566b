package com.squareup.shared.catalog.models

import com.squareup.api.items.CalculationPhase
import com.squareup.api.items.Surcharge

/**
 * A surcharge in the catalog, with the phase in which it is calculated.
 */
class CatalogSurcharge private constructor(
  val calculationPhase: CalculationPhase?
) {
  /** The surcharge as a wire message. */
  fun `object`() = Surcharge()

  class Builder {
    var calculationPhase: CalculationPhase? = null

    fun build(): CatalogSurcharge = CatalogSurcharge(calculationPhase)
  }
}
