package com.squareup.shared.catalog.data.models;

/**
 * The kinds of catalog objects that the library lists.
 */
public enum CatalogModelObjectType {
  CATEGORY,
  ITEM,
  DISCOUNT,
  ITEM_MODIFIER_LIST,
  DINING_OPTION,
  SURCHARGE,
  TICKET_GROUP
}
