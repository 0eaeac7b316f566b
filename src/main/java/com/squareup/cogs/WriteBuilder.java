package com.squareup.cogs;

import com.squareup.shared.catalog.Catalog;
import com.squareup.shared.catalog.models.CatalogObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Gathers the catalog objects to write and to delete, then writes them in one go. */
public final class WriteBuilder {
  private final List<CatalogObject<?>> updated = new ArrayList<>();
  private final List<CatalogObject<?>> deleted = new ArrayList<>();

  WriteBuilder() {
  }

  public WriteBuilder update(CatalogObject<?> object) {
    updated.add(object);
    return this;
  }

  public WriteBuilder update(Collection<? extends CatalogObject<?>> objects) {
    updated.addAll(objects);
    return this;
  }

  public WriteBuilder delete(Collection<? extends CatalogObject<?>> objects) {
    deleted.addAll(objects);
    return this;
  }

  /** Writes what was gathered to the local catalog; runs on the catalog's thread. */
  public Void perform(Catalog.Local local) {
    local.write(updated, deleted);
    return null;
  }
}
