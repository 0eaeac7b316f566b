/*
 * Converts orders-API orders to bill-proto Carts by first going to the order proto. The
 * synchronous convert only maps fields, while convertAsync then fills in catalog objects and
 * customer info on the resulting Cart.
 */
package com.squareup.sdk.orders.converter

import com.squareup.dagger.LoggedInScope
import com.squareup.orders.model.Order as ProtoOrder
import com.squareup.protos.client.bills.Cart
import com.squareup.sdk.orders.api.models.Order
import com.squareup.sdk.orders.converter.catalog.CatalogTransformations
import com.squareup.sdk.orders.converter.customer.CustomerTransformations
import com.squareup.sdk.orders.converter.ordertocart.convertToCart
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(LoggedInScope::class)
class OrderToCartConverterViaOrderProto @Inject internal constructor(
  private val catalogTransformations: CatalogTransformations,
  private val customerTransformations: CustomerTransformations
) : OrderToCartConverter {
  /**
   * The model is turned into its proto form so that every path shares the one proto-based mapping.
   */
  override fun convert(order: Order): Cart = convert(order.toProto())

  override fun convert(order: ProtoOrder): Cart = order.convertToCart()

  override suspend fun convertAsync(order: Order) = convertAsync(order.toProto())

  override suspend fun convertAsync(
    order: ProtoOrder,
    populateAllItemizationVariationsAndModifiers: Boolean
  ): Cart =
    with(convert(order)) {
      // Catalog population runs before customer population; the flag is passed through and
      // controls whether all itemization variations and modifiers get populated.
      catalogTransformations.minimallyPopulateCatalogObjects(
          cart = this,
          populateAllItemizationVariationsAndModifiers = populateAllItemizationVariationsAndModifiers
      )
    }.run {
      customerTransformations.populateCustomerInfo(this)
    }
}
