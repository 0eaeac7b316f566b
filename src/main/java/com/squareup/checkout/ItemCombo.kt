package com.squareup.checkout

import com.squareup.protos.client.bills.Itemization

/**
 * The combo that an item of a cart is part of: the combo group's client id, its price, what the
 * combo adjusts the item's price by, the combo choice applied, and the item's selected options for it.
 */
data class ItemCombo(
  val groupClientId: String,
  val itemVariationPriceAmount: Long?,
  val comboPriceAdjustmentAmount: Long?,
  val appliedComboChoiceId: String?,
  val groupSelectedOptions: Itemization.Configuration.SelectedOptions.GroupSelectedOptions
)
