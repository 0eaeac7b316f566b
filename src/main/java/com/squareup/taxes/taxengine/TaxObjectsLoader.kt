/*
 * Declares a single call that builds TaxObjects, with every argument optional.
 */
package com.squareup.taxes.taxengine

import com.squareup.taxes.fulfillments.TaxSource
import com.squareup.taxes.kotlin.models.TaxObjects

/**
 * A loader for tax objects.
 */
interface TaxObjectsLoader {
  /**
   * By default this loads catalog taxes with no item or service charge ids, no custom amounts and
   * no preloaded objects.
   */
  fun loadTaxObjects(
    taxSource: TaxSource = TaxSource.CatalogTaxes,
    catalogItemIds: List<String> = emptyList(),
    catalogServiceChargeIds: List<String> = emptyList(),
    includeCustomAmounts: Boolean = false,
    preloadedTaxObjects: PreloadedTaxObjects? = null
  ): TaxObjects
}
