package com.squareup.catalog

import com.squareup.shared.catalog.models.CatalogItemVariation

/**
 * How the variations of an edited item differ from those it was loaded with. [variationsChanged]
 * tells of an added or deleted variation or a new price.
 */
data class EditItemVariationsState(
  val added: List<CatalogItemVariation>,
  val modified: List<CatalogItemVariation>,
  val deleted: List<CatalogItemVariation>,
  val variationsChanged: Boolean,
  val priceChanged: Boolean
)
