package com.squareup.api.items;

import com.squareup.api.sync.ObjectId;

/**
 * A category that an item is in, with the item's ordinal among the category's items.
 */
public final class CategoryId {
  public final ObjectId category_id;

  public final Long ordinal;

  public CategoryId(ObjectId category_id, Long ordinal) {
    this.category_id = category_id;
    this.ordinal = ordinal;
  }
}
