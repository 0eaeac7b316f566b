package com.squareup.sdk.orders.converter.catalog

import com.squareup.protos.client.bills.Cart

/** Fills a converted cart's itemizations with the catalog objects that they name. */
interface CatalogTransformations {
  /**
   * With [populateAllItemizationVariationsAndModifiers], each itemization also gets all of its
   * item's variations and modifier options, not only the selected ones.
   */
  suspend fun minimallyPopulateCatalogObjects(
    cart: Cart,
    populateAllItemizationVariationsAndModifiers: Boolean
  ): Cart
}
