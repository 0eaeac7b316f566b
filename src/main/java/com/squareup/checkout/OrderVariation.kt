package com.squareup.checkout

import com.squareup.api.items.ItemVariation
import com.squareup.protos.common.Money

/**
 * The variation of an item in a cart: its catalog [itemVariation], its name and [price]; a
 * unit-priced one is sold by its unit ([unitAbbreviation]), in quantities of [quantityPrecision]
 * decimals.
 */
class OrderVariation @JvmOverloads constructor(
  val itemVariation: ItemVariation?,
  val displayName: String?,
  val price: Money?,
  val isUnitPriced: Boolean = false,
  val quantityPrecision: Int = 0,
  val unitAbbreviation: String = "",
  val displayDetails: DisplayDetails? = null
) {
  /** What the variation shows of itself, when it differs from its catalog entry. */
  data class DisplayDetails(val sku: String?)
}
