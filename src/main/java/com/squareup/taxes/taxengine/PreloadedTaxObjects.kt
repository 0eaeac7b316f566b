package com.squareup.taxes.taxengine

import com.squareup.shared.catalog.models.CatalogProductSet
import com.squareup.shared.catalog.models.CatalogTax
import com.squareup.shared.catalog.models.CatalogTaxRule

/**
 * Contains a list of [CatalogTax]es, a list of [CatalogTaxRule]s, and a list of
 * [CatalogProductSet]s.
 */
data class PreloadedTaxObjects(
  val catalogTaxes: List<CatalogTax>,
  val catalogTaxRules: List<CatalogTaxRule>,
  val catalogProductSets: List<CatalogProductSet>
)
