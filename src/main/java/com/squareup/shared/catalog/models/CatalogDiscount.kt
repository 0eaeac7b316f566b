package com.squareup.shared.catalog.models

import com.squareup.api.items.Discount

/**
 * A discount in the catalog. A comp discount has its place among the comp reasons.
 */
class CatalogDiscount(
  val id: String,
  val name: String,
  val compOrdinal: Int
) {
  /** The discount as a wire message. */
  fun `object`() = Discount()
}
