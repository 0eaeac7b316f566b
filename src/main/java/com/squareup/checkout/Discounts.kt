package com.squareup.checkout

import com.squareup.shared.catalog.models.CatalogDiscount

/** Makes the discounts of carts from the catalog's. */
object Discounts {
  /** [catalogDiscount] as a discount applied at [scope]. */
  @JvmStatic
  fun toAppliedDiscount(catalogDiscount: CatalogDiscount, scope: Discount.Scope) =
    Discount(catalogDiscount.id, catalogDiscount.name, scope, false)
}
