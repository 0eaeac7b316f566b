package com.squareup.shared.catalog.models;

import com.squareup.api.items.ItemImage;
import java.util.UUID;

/**
 * An image of the catalog, that an item names by its id, and where it is served from.
 */
public final class CatalogItemImage extends CatalogObject<ItemImage> {
  private final String id;
  private String url;

  private CatalogItemImage(String id) {
    this.id = id;
  }

  @Override public String getId() {
    return id;
  }

  public String getUrl() {
    return url;
  }

  public ItemImage object() {
    return new ItemImage();
  }

  /** A builder of this image, under the same id. */
  public Builder builder() {
    return new Builder(this);
  }

  public static final class Builder {
    private final CatalogItemImage image;

    /** A new image, with an id of its own. */
    public Builder() {
      image = new CatalogItemImage(UUID.randomUUID().toString());
    }

    private Builder(CatalogItemImage image) {
      this.image = image.copy();
    }

    public Builder setUrl(String url) {
      image.url = url;
      return this;
    }

    public CatalogItemImage build() {
      return image.copy();
    }
  }
}
