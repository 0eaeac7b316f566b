/*
 * Builds a bill ModifierOptionLineItem from an order line item modifier. Catalog identity, name
 * and price go into backing details, base and total prices go into amounts, and quantity and
 * conversational modes go into feature details. When the POS extension is missing,
 * hide_from_customer defaults to false. Sub-messages that would equal their empty instance are
 * replaced by null, and conversational mode types are mapped by toBillsType.
 */
package com.squareup.sdk.orders.converter.ordertocart

import com.squareup.api.items.ItemModifierOption
import com.squareup.api.items.MerchantCatalogObjectReference
import com.squareup.api.sync.ObjectId
import com.squareup.money.v2.toDinero
import com.squareup.money.v2.toMoneyV1
import com.squareup.orders.model.Order
import com.squareup.protos.client.bills.ModifierOptionLineItem
import com.squareup.protos.omg.order_extensions.rst.ConversationalMode
import com.squareup.sdk.orders.converter.ordertocart.utils.toIdPair

/**
 * This file is for converting Api's {@code OrderLineItemModifier} to Bills's {@code
 * BillLineItemModifier.modifier_option_line_item}.
 */
fun Order.LineItem.Modifier.convertToModifierOptionLineItem(): ModifierOptionLineItem {
  // A modifier without a catalog object id is treated as custom and gets a prefixed id, so uid
  // "m1" becomes "custom-modifier:m1" while a catalog modifier keeps "m1"; the same base price is
  // written as Dinero in the backing option and as v1 Money in amounts, and a null price stays
  // null in both.
  return ModifierOptionLineItem.Builder()
      .modifier_option_line_item_id_pair(uid?.toIdPair())
      .write_only_backing_details(
          ModifierOptionLineItem.BackingDetails.Builder()
              .backing_modifier_option(
                  ItemModifierOption.Builder()
                      .id(if (catalog_object_id == null) "custom-modifier:" + uid else uid)
                      .name(name)
                      .price(base_price_money?.toDinero())
                      .catalog_object_reference(
                          MerchantCatalogObjectReference.Builder()
                              .catalog_object_token(catalog_object_id)
                              .version(catalog_version)
                              .build())
                      .modifier_list(catalog_modifier_list_id?.let { ObjectId.Builder().id(it).build() })
                      .build())
              .build())
      .amounts(
          ModifierOptionLineItem.Amounts.Builder()
              .modifier_option_money(base_price_money?.toMoneyV1())
              .modifier_option_times_quantity_money(total_price_money?.toMoneyV1())
              .build())
      // Messages equal to their default (empty) instance are sent as null.
      .feature_details(
          ModifierOptionLineItem.FeatureDetails.Builder()
              .quantities(
                  ModifierOptionLineItem.FeatureDetails.Quantities.Builder()
                      .modifier_quantity(quantity)
                      .build()
                      .let {
                        // With no quantity set, the Quantities message equals its empty instance,
                        // so it is sent as null.
                        if (it == ModifierOptionLineItem.FeatureDetails.Quantities.Builder().build()) null else it
                      })
              .conversational_mode(
                  modifier_extensions?.rst_modifier_extension?.conversational_mode
                      ?.map {
                        // Each extension mode keeps its position in the list, and a missing
                        // extension chain yields an empty list instead of null.
                        ModifierOptionLineItem.FeatureDetails.ConversationalMode(type = it.type.toBillsType())
                      }
                      ?: emptyList())
              .build()
              .let {
                // FeatureDetails is dropped when quantities ended up null and the mode list is
                // empty.
                if (it == ModifierOptionLineItem.FeatureDetails.Builder().build()) null else it
              })
      .hide_from_customer(modifier_extensions?.pos_modifier_extension?.hide_from_customer ?: false)
      .build()
}

fun ConversationalMode.Type.toBillsType()
    : ModifierOptionLineItem.FeatureDetails.ConversationalMode.Type {
  // Modes map one to one by name, except the placeholder DO_NOT_USE, which becomes UNKNOWN;
  // because the when is exhaustive, any new source type must be mapped here before the code
  // compiles.
  return when (this) {
    ConversationalMode.Type.DO_NOT_USE
    -> ModifierOptionLineItem.FeatureDetails.ConversationalMode.Type.UNKNOWN
    ConversationalMode.Type.ADD
    -> ModifierOptionLineItem.FeatureDetails.ConversationalMode.Type.ADD
    ConversationalMode.Type.EXTRA
    -> ModifierOptionLineItem.FeatureDetails.ConversationalMode.Type.EXTRA
    ConversationalMode.Type.SIDE
    -> ModifierOptionLineItem.FeatureDetails.ConversationalMode.Type.SIDE
    ConversationalMode.Type.SUB
    -> ModifierOptionLineItem.FeatureDetails.ConversationalMode.Type.SUB
    ConversationalMode.Type.NO
    -> ModifierOptionLineItem.FeatureDetails.ConversationalMode.Type.NO
    ConversationalMode.Type.ALLERGY
    -> ModifierOptionLineItem.FeatureDetails.ConversationalMode.Type.ALLERGY
  }
}
