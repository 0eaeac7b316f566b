package com.squareup.sdk.orders.api.models

import com.squareup.sdk.orders.api.models.utils.OrdersSdkFactory
import com.squareup.sdk.orders.api.models.utils.OrdersSdkModel

/** The items of a void: which line item is voided and how much of it. */
interface Items : OrdersSdkModel<com.squareup.orders.model.Order.Void.Items>

internal class ItemsAdapter(
  private val backingProto: com.squareup.orders.model.Order.Void.Items
) : Items {
  override fun toProto(): com.squareup.orders.model.Order.Void.Items = backingProto
}

interface ItemsFactory : OrdersSdkFactory<Items, com.squareup.orders.model.Order.Void.Items> {
  fun createItems(
    lineItemUid: String?,
    catalogObjectId: String,
    catalogObjectVersion: Long,
    quantity: String,
    quantityUnit: QuantityUnit?
  ): Items
}
