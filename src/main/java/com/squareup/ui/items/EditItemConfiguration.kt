package com.squareup.ui.items

import com.squareup.calc.constants.RoundingType

/**
 * What the seller's account lets the item editor do: give an item several categories, and how its
 * payments round amounts (for the taxes included in a price).
 */
data class EditItemConfiguration(
  val canUseAdvancedCategories: Boolean,
  val paymentRoundingType: RoundingType
)
