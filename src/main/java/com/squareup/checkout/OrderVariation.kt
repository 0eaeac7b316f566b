package com.squareup.checkout

import com.squareup.api.items.ItemVariation
import com.squareup.protos.common.Money

/**
 * The variation of an item in a cart: its catalog [itemVariation], its name and [price]; a
 * unit-priced one is sold by its unit ([unitAbbreviation]), in quantities of [quantityPrecision]
 * decimals.
 */
open class OrderVariation @JvmOverloads constructor(
  open val itemVariation: ItemVariation?,
  val displayName: String?,
  val price: Money?,
  val isUnitPriced: Boolean = false,
  val quantityPrecision: Int = 0,
  val unitAbbreviation: String = "",
  val displayDetails: DisplayDetails? = null
) {
  /** What the variation shows of itself, when it differs from its catalog entry. */
  data class DisplayDetails(val sku: String?)

  /** The variation of a custom amount item, which no catalog entry is behind. */
  object CustomItemVariation : OrderVariation(null, null, null) {
    override val itemVariation = ItemVariation("custom-amount", null)
  }

  companion object {
    @JvmField
    val CUSTOM_ITEM_VARIATION = CustomItemVariation
  }
}

