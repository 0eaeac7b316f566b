/*
 * Converts an API order back into a bills cart, the reverse of the cart-to-order stages.
 * convertToCart assembles the line-item set, the total and the feature details from per-part
 * converters. The private reference helper builds each catalog object reference from a token and
 * an optional version.
 */
package com.squareup.sdk.orders.converter.ordertocart

import com.squareup.api.items.DiningOption
import com.squareup.api.items.Item
import com.squareup.api.items.ItemVariation
import com.squareup.api.items.MerchantCatalogObjectReference
import com.squareup.money.v2.toMoneyV1
import com.squareup.orders.model.Order
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.client.bills.DiningOptionLineItem
import com.squareup.protos.client.bills.Itemization
import com.squareup.sdk.orders.converter.ordertocart.utils.toIdPair

/**
 * This file is for converting Api's {@code Order} to Bills's {@code Cart}: its line items with
 * their modifiers, groups, dining option, buyer, lifecycle events and total.
 */
fun Order.convertToCart(): Cart {
  // An order without extensions yields an empty event list.
  val lifecycleEvents = order_extensions?.pos_order_extension?.lifecycle_events.orEmpty()
  val featureDetails = Cart.FeatureDetails.Builder()
      .buyer_info(convertToBuyerInfo())
      .lifecycle_event(lifecycleEvents)
      .build()
  // Feature details are set only when they differ from an empty message, so an order without buyer
  // info or lifecycle events gives a cart without feature details. filterNotNull drops groups that
  // convert to null. The total is converted from money v2 to v1.
  return Cart.Builder()
      .line_items(
          Cart.LineItems.Builder()
              .itemization(line_items.map { it.convertToItemization() })
              .default_dining_option(dining_option?.convertToDiningOptionLineItem())
              .itemization_groups(line_item_groups.convertToItemizationGroups().filterNotNull())
              .build())
      .amounts(total_money?.let { Cart.Amounts.Builder().total_money(it.toMoneyV1()).build() })
      .feature_details(featureDetails.takeIf { it != Cart.FeatureDetails.Builder().build() })
      .build()
}

/**
 * The uid becomes the itemization's client id. The item reference has no version, while the
 * variation reference carries catalog_version. Backing, display and configuration details are
 * built even when all their fields are null.
 */
fun Order.LineItem.convertToItemization(): Itemization = Itemization.Builder()
    .itemization_id_pair(uid?.toIdPair())
    .quantity(quantity)
    .custom_note(note)
    .write_only_backing_details(
        Itemization.BackingDetails.Builder()
            .item(Item.Builder().catalog_object_reference(reference(catalog_item_id, null)).build())
            .item_variation(
                ItemVariation.Builder().catalog_object_reference(reference(catalog_object_id, catalog_version)).build())
            .build())
    .read_only_display_details(
        Itemization.DisplayDetails.Builder()
            .name(name)
            .variation_name(variation_name)
            .item_variation_price_money(base_price_money?.toMoneyV1())
            .build())
    .configuration(
        Itemization.Configuration.Builder()
            .selected_options(
                Itemization.Configuration.SelectedOptions.Builder()
                    .modifier_option(modifiers.map { it.convertToModifierOptionLineItem() })
                    .build())
            .build())
    .build()

/**
 * Puts the dining option's id, name, ordinal and catalog reference into the backing details of a
 * dining option line item.
 */
fun Order.DiningOption.convertToDiningOptionLineItem(): DiningOptionLineItem = DiningOptionLineItem.Builder()
    .backing_details(
        DiningOptionLineItem.BackingDetails.Builder()
            .dining_option(
                DiningOption.Builder()
                    .id(id)
                    .name(name)
                    .ordinal(ordinal)
                    .catalog_object_reference(reference(catalog_object_id, catalog_version))
                    .build())
            .build())
    .build()

/**
 * A null token or version leaves that field of the reference null.
 */
private fun reference(token: String?, version: Long?) =
  MerchantCatalogObjectReference.Builder().catalog_object_token(token).version(version).build()
