/*
 * Wraps a Connect v2 catalog object as an item option. fromByteArray decodes wire bytes, and the
 * Builder sets only the id on a fresh object, leaving every other field unset.
 */
package com.squareup.shared.catalog.connectv2.models;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject;
import java.io.IOException;

/** An item option, such as "Size", whose values a variation stands for. */
public final class CatalogItemOption extends CatalogConnectV2Object {
  public CatalogItemOption(CatalogObject backingObject) {
    super(backingObject);
  }

  public static CatalogItemOption fromByteArray(byte[] bytes) throws IOException {
    // A decode failure surfaces as IOException; the bytes round-trip with toByteArray.
    return new CatalogItemOption(CatalogObject.ADAPTER.decode(bytes));
  }

  public static final class Builder {
    private final CatalogObject.Builder object = new CatalogObject.Builder();

    public Builder setId(String id) {
      object.id(id);
      return this;
    }

    public CatalogItemOption build() {
      return new CatalogItemOption(object.build());
    }
  }
}
