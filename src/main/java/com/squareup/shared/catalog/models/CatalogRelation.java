package com.squareup.shared.catalog.models;

/**
 * A reference from one kind of catalog object (the referrer) to another (the referent).
 */
public final class CatalogRelation<T> {
  /** A variation refers to its item. */
  public static final CatalogRelation<CatalogItemVariation> REF_VARIATION_ITEM =
      new CatalogRelation<>("variation_item", CatalogItemVariation.class);

  public final String name;
  public final Class<T> referrerType;

  private CatalogRelation(String name, Class<T> referrerType) {
    this.name = name;
    this.referrerType = referrerType;
  }
}
