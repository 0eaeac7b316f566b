package com.squareup.discount.engine.models.catalog.details

/**
 * A category and the category it sits in, if any.
 */
data class CategoryDetail(
  val categoryId: String,
  val parentCategoryId: String? = null
)
