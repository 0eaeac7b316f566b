package com.squareup.shared.catalog.models;

/**
 * An object of the catalog, kept by its id, that gives its wire message of type {@code T}. Objects
 * are values: two are equal when they hold the same fields.
 */
public abstract class CatalogObject<T> {
  public abstract String getId();

  /** This object as bytes that {@link CatalogObjectType.Adapter} reads back. */
  public byte[] toByteArray() {
    return CatalogObjectType.Adapter.objectToByteArray(this);
  }

  /** A copy of this object, that shares none of its fields' values. */
  @SuppressWarnings("unchecked")
  <C extends CatalogObject<?>> C copy() {
    return (C) CatalogObjectType.Adapter.objectFromByteArray(toByteArray());
  }

  @Override public boolean equals(Object other) {
    return other != null && other.getClass() == getClass()
        && CatalogObjectType.Adapter.toJson(this).equals(CatalogObjectType.Adapter.toJson(other));
  }

  @Override public int hashCode() {
    return CatalogObjectType.Adapter.toJson(this).hashCode();
  }
}
