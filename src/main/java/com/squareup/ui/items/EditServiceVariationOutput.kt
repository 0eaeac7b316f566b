/*
 * A closed set of results a service-variation edit can emit: a created, updated or removed
 * variation builder, or a plain Back.
 */
package com.squareup.ui.items

sealed class EditServiceVariationOutput {
  data class VariationCreated(
    val createdVariation: ParcelableCatalogItemVariationBuilder
  ) : EditServiceVariationOutput()

  /**
   * Carries the builder as it was before the edit and as it is after.
   */
  data class VariationUpdated(
    val originalVariation: ParcelableCatalogItemVariationBuilder,
    val updatedVariation: ParcelableCatalogItemVariationBuilder
  ) : EditServiceVariationOutput()

  data class VariationRemoved(
    val removedVariation: ParcelableCatalogItemVariationBuilder
  ) : EditServiceVariationOutput()

  data object Back : EditServiceVariationOutput()
}
