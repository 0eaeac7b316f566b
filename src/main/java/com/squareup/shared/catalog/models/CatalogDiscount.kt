package com.squareup.shared.catalog.models

/**
 * A discount in the catalog. A comp discount has its place among the comp reasons.
 */
class CatalogDiscount(
  val id: String,
  val name: String,
  val compOrdinal: Int
)
