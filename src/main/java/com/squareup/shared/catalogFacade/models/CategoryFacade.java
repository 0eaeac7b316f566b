/*
 * A view of a category: its id and its parent's id.
 */
package com.squareup.shared.catalogFacade.models;

public interface CategoryFacade {
  String getId();

  String getParentCategoryId();
}
