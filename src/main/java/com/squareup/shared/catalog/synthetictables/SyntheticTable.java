package com.squareup.shared.catalog.synthetictables;

import com.squareup.shared.catalog.DeletedCatalogObjects;
import com.squareup.shared.catalog.UpdatedCatalogObjects;
import com.squareup.shared.sql.SQLDatabase;

/**
 * A table derived from the catalog's objects, kept up to date as objects are updated and deleted.
 */
public interface SyntheticTable {
  String tableName();

  void create(SQLDatabase database);

  void applyUpdates(SQLDatabase database, UpdatedCatalogObjects updatedCatalogObjects,
      boolean firstServerUpdate, boolean firstServerBatch);

  void applyDeletes(SQLDatabase database, DeletedCatalogObjects deletedCatalogObjects);

  long tableVersion();
}
