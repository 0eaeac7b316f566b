/*
 * Converts order line item groups into bill itemization groups, one output per input and in the
 * same order. Each group's catalog item and variation references go into write-only backing
 * details. Its names, base price and combo choices go into read-only display details. Combo
 * choices and the group type are converted by private helpers, and a group whose built result
 * equals an empty ItemizationGroup comes back as null.
 */
package com.squareup.sdk.orders.converter.ordertocart

import com.squareup.api.items.Item
import com.squareup.api.items.ItemVariation
import com.squareup.api.items.MenuCategory
import com.squareup.api.items.MerchantCatalogObjectReference
import com.squareup.money.v2.toMoneyV1
import com.squareup.orders.model.Order.LineItemGroup
import com.squareup.protos.client.bills.ItemizationGroup
import com.squareup.sdk.orders.converter.ordertocart.utils.toIdPair

/**
 * This file is for converting Api's {@code OrderLineItemGroup} to Bills's {@code ItemizationGroup}.
 */
fun List<LineItemGroup>.convertToItemizationGroups(): List<ItemizationGroup?> {
  // Keeps the size and order of the input, so a null entry marks a group that converted to
  // nothing.
  return map { it.convertToItemizationGroup() }
}

fun LineItemGroup.convertToItemizationGroup(): ItemizationGroup? {
  // The uid becomes the group's id pair and line_item_uids become its itemization client ids; the
  // item reference carries only catalog_item_id, while the variation reference carries
  // catalog_object_id together with catalog_version.
  val lineItemGroup = ItemizationGroup.Builder()
      .itemization_group_id_pair(uid.toIdPair())
      .itemization_client_ids(line_item_uids)
      .type(type?.toItemizationGroupType())
      .write_only_backing_details(
          ItemizationGroup.BackingDetails.Builder()
              .item(
                  Item.Builder().catalog_object_reference(
                      MerchantCatalogObjectReference.Builder()
                          .catalog_object_token(catalog_item_id)
                          .build()
                  ).build()
              )
              .item_variation(
                  ItemVariation.Builder().catalog_object_reference(
                      MerchantCatalogObjectReference.Builder()
                          .catalog_object_token(catalog_object_id)
                          .version(catalog_version)
                          .build()
                  ).build()
              ).build()
      )
      .read_only_display_details(
          ItemizationGroup.DisplayDetails.Builder()
              .name(catalog_name)
              .variation_name(catalog_variation_name)
              .item_variation_price_money(base_price_money.toMoneyV1())
              .combo_choices(combo_choices.map { it.toItemizationGroupComboChoice() })
              .build()
      ).build()

  // Equality with a freshly built empty ItemizationGroup decides the null case.
  return if (lineItemGroup == ItemizationGroup.Builder().build()) null else lineItemGroup
}

private fun LineItemGroup.ComboChoice.toItemizationGroupComboChoice(): ItemizationGroup.DisplayDetails.ComboChoice {
  val validationDetails = ItemizationGroup.DisplayDetails.ComboChoice.ValidationDetails.Builder()
      .num_selections(num_selections)
  // Each of the three references is set only when its id is present, so an absent id leaves that
  // field unset rather than holding an empty Item, ItemVariation or MenuCategory.
  if (item_id != null) {
    validationDetails.item(Item.Builder().id(item_id).build())
  }
  if (item_variation_id != null) {
    validationDetails.item_variation(ItemVariation.Builder().id(item_variation_id).build())
  }
  if (category_id != null) {
    validationDetails.category(MenuCategory.Builder().id(category_id).build())
  }

  return ItemizationGroup.DisplayDetails.ComboChoice.Builder()
      .name(name)
      .combo_choice_id(combo_choice_id)
      .validation_details(validationDetails.build())
      .build()
}

private fun LineItemGroup.Type.toItemizationGroupType(): ItemizationGroup.Type {
  // The when covers both types, so a new LineItemGroup.Type constant stops compilation until it is
  // mapped here.
  return when (this) {
    LineItemGroup.Type.COMBO -> ItemizationGroup.Type.COMBO
    LineItemGroup.Type.CUSTOM -> ItemizationGroup.Type.CUSTOM
  }
}
