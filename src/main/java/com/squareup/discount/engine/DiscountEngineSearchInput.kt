package com.squareup.discount.engine

import com.squareup.discount.engine.models.catalog.details.CatalogDetails
import com.squareup.discount.engine.models.order.details.OrderDetails

/**
 * What the discount engine searches: the catalog's rules and the order they apply to.
 */
data class DiscountEngineSearchInput(
  val catalogDetails: CatalogDetails,
  val orderDetails: OrderDetails
)
