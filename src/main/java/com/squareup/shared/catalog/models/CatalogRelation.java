package com.squareup.shared.catalog.models;

/**
 * A reference from one kind of catalog object (the referrer) to another (the referent).
 */
public final class CatalogRelation<T> {
  /** A variation refers to its item. */
  public static final CatalogRelation<CatalogItemVariation> REF_VARIATION_ITEM =
      new CatalogRelation<>("variation_item", CatalogItemVariation.class);

  /** A modifier option refers to its list. */
  public static final CatalogRelation<CatalogItemModifierOption> REF_MODIFIER_OPTION_LIST =
      new CatalogRelation<>("modifier_option_list", CatalogItemModifierOption.class);

  /** A membership of an item in a modifier list refers to the item. */
  public static final CatalogRelation<CatalogItemItemModifierListMembership>
      REF_MODIFIER_LIST_MEMBERSHIP_ITEM = new CatalogRelation<>("modifier_list_membership_item",
      CatalogItemItemModifierListMembership.class);

  public final String name;
  public final Class<T> referrerType;

  private CatalogRelation(String name, Class<T> referrerType) {
    this.name = name;
    this.referrerType = referrerType;
  }
}
