package com.squareup.payment

/** How the variations of the items of an order are named. */
object OrderVariationNames {
  /** The name of a variation, or null for an unnamed one. */
  fun displayName(name: String?): String? = name?.takeUnless { it.isBlank() }

  /** True when a variation's name is worth showing beside its item's: it is neither blank nor the item's. */
  fun shouldShowName(variationName: String?, itemName: String?): Boolean =
    !variationName.isNullOrBlank() && variationName != itemName
}
