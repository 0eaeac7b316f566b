package com.squareup.sdk.orders.converter.catalog

import com.squareup.dagger.LoggedInScope
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.client.bills.Itemization
import com.squareup.protos.client.bills.Itemization.BackingDetails.AvailableOptions
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Fills each itemization whose item the local catalog holds: its backing item becomes the
 * catalog's item; the selected variation stays as the cart names it. An item that the catalog
 * doesn't hold is left as it is.
 */
@ContributesBinding(LoggedInScope::class)
class RealCatalogTransformations @Inject internal constructor(
  private val catalogLookups: CatalogLookups
) : CatalogTransformations {
  override suspend fun minimallyPopulateCatalogObjects(
    cart: Cart,
    populateAllItemizationVariationsAndModifiers: Boolean
  ): Cart {
    val lineItems = cart.line_items ?: return cart
    return cart.newBuilder()
      .line_items(
        lineItems.newBuilder()
          .itemization(lineItems.itemization.map { it.populate(populateAllItemizationVariationsAndModifiers) })
          .build()
      )
      .build()
  }

  private fun Itemization.populate(allVariationsAndModifiers: Boolean): Itemization {
    val backing = write_only_backing_details ?: return this
    val token = backing.item?.catalog_object_reference?.catalog_object_token ?: return this
    val info = catalogLookups.getItemizationCatalogInfoForToken(token) ?: return this
    val populated = backing.newBuilder().item(info.item)
    if (allVariationsAndModifiers) {
      populated.available_options(
        AvailableOptions.Builder()
          .item_variation(info.variations)
          .modifier_list(info.modifierLists)
          .build()
      )
    }
    return newBuilder().write_only_backing_details(populated.build()).build()
  }
}
