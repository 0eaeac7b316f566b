package com.squareup.shared.catalog.models

import com.squareup.api.items.CalculationPhase

/**
 * A surcharge in the catalog, with the phase in which it is calculated.
 */
class CatalogSurcharge private constructor(
  val calculationPhase: CalculationPhase?
) {
  class Builder {
    var calculationPhase: CalculationPhase? = null

    fun build(): CatalogSurcharge = CatalogSurcharge(calculationPhase)
  }
}
