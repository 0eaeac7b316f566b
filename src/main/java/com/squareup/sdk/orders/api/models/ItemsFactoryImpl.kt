/*
 * Builds Items models by filling an Order.Void.Items proto builder and wrapping the built proto in
 * ItemsAdapter, and is bound as the ItemsFactory for the logged-in scope.
 */
package com.squareup.sdk.orders.api.models

import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.orders.api.utils.UUIDGeneration
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(LoggedInScope::class)
class ItemsFactoryImpl @Inject constructor(
  private val uuidGeneration: UUIDGeneration
) : ItemsFactory {

  /**
   * Each call takes a new uid from UUIDGeneration, so two calls with the same arguments give items
   * with different uids; a null quantityUnit is passed to the builder as null.
   */
  override fun createItems(
    lineItemUid: String?,
    catalogObjectId: String,
    catalogObjectVersion: Long,
    quantity: String,
    quantityUnit: QuantityUnit?
  ): Items =
    ItemsAdapter(
        com.squareup.orders.model.Order.Void.Items.Builder()
            .line_item_uid(lineItemUid)
            .catalog_object_id(catalogObjectId)
            .catalog_version(catalogObjectVersion)
            .quantity(quantity)
            .quantity_unit(quantityUnit?.toProto())
            .uid(uuidGeneration.getUUID())
            .build()
    )

  /**
   * Wraps the proto as it is and keeps its existing uid instead of generating one.
   */
  override fun createFromProto(proto: com.squareup.orders.model.Order.Void.Items): Items =
    ItemsAdapter(proto)
}
