/*
 * Serves the local catalog by passing every read and write to the static helpers of
 * SqliteCatalogStore over one database. Every id or token lookup matches both the object id and
 * the simple name of the requested class, so an object stored under another type reads as null.
 * Each write is also recorded in a pending map keyed by id, where a null value means deleted. A
 * sync drains that map with takeUnsynced and hands back what it could not send through
 * returnUnsynced. The three methods that touch the map are synchronized on this instance, so a
 * drain never interleaves with a write.
 */
package com.squareup.shared.catalog;

import com.squareup.shared.catalog.connectv2.models.CatalogConnectV2Object;
import com.squareup.shared.catalog.models.CatalogDiningOption;
import com.squareup.shared.catalog.models.CatalogDiscount;
import com.squareup.shared.catalog.models.CatalogItem;
import com.squareup.shared.catalog.models.CatalogItemItemModifierListMembership;
import com.squareup.shared.catalog.models.CatalogItemModifierList;
import com.squareup.shared.catalog.models.CatalogItemModifierOption;
import com.squareup.shared.catalog.models.CatalogItemVariation;
import com.squareup.shared.catalog.models.CatalogObject;
import com.squareup.shared.catalog.models.CatalogRelation;
import com.squareup.shared.catalog.models.CatalogTax;
import com.squareup.shared.catalog.models.CatalogVoidReason;
import com.squareup.shared.catalog.synthetictables.CategoryItemLookupTableReader;
import com.squareup.shared.sql.SQLDatabase;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The catalog stored on this device, read from and written to its {@link SqliteCatalogStore}. It
 * keeps what was written since the last sync, for the sync to send.
 */
public final class SqliteCatalogLocal implements Catalog.Local {
  private final SQLDatabase database;
  private final CogsMigrationFlags cogsMigrationFlags;
  /**
   * Insertion-ordered, so re-putting an id that is already pending replaces its value but keeps
   * its first position.
   */
  private final Map<String, CatalogObject<?>> unsynced = new LinkedHashMap<>();

  public SqliteCatalogLocal(SQLDatabase database, CogsMigrationFlags cogsMigrationFlags) {
    this.database = database;
    this.cogsMigrationFlags = cogsMigrationFlags;
  }

  /** The catalog's discounts: each has its place among the comp reasons. */
  @Override public List<CatalogDiscount> readCompDiscounts() {
    return SqliteCatalogStore.readAll(database, CatalogDiscount.class);
  }

  @Override public List<CatalogVoidReason> readVoidReasons() {
    return SqliteCatalogStore.readAll(database, CatalogVoidReason.class);
  }

  @Override public List<CatalogDiningOption> readAllDiningOptions() {
    return SqliteCatalogStore.readAll(database, CatalogDiningOption.class);
  }

  @Override public <T> T findByTokenOrNull(Class<T> type, String token) {
    // Token, id and type-and-id lookups here all run the same query; none of them throws when
    // nothing matches.
    return SqliteCatalogStore.readByIdOrNull(database, type, token);
  }

  @Override public <T> T findById(Class<T> type, String id) {
    return SqliteCatalogStore.readByIdOrNull(database, type, id);
  }

  @Override public <T> T findByTypeAndIdOrNull(Class<T> type, String id) {
    return SqliteCatalogStore.readByIdOrNull(database, type, id);
  }

  @Override public List<CatalogItemVariation> findItemVariations(String itemId) {
    // Ordered by reference row, and each rewrite deletes and reinserts the variation's reference,
    // so a rewritten variation normally sorts after the variations that were not rewritten since.
    return SqliteCatalogStore.findReferrers(database, CatalogRelation.REF_VARIATION_ITEM,
        Collections.singletonList(itemId));
  }

  @Override public Map<CatalogItemModifierList, List<CatalogItemModifierOption>>
      findEnabledItemModifiers(String itemId) {
    Map<CatalogItemModifierList, List<CatalogItemModifierOption>> modifiers =
        new LinkedHashMap<>();
    // Memberships come in the order their references were written, so the map's list order follows
    // it.
    for (CatalogItemItemModifierListMembership membership : SqliteCatalogStore.findReferrers(
        database, CatalogRelation.REF_MODIFIER_LIST_MEMBERSHIP_ITEM,
        Collections.singletonList(itemId))) {
      String listId = membership.getModifierListId();
      CatalogItemModifierList list =
          SqliteCatalogStore.readByIdOrNull(database, CatalogItemModifierList.class, listId);
      // Disabled memberships, and memberships whose list is not stored as a
      // CatalogItemModifierList, are skipped; a kept list with no options still gets an entry,
      // mapped to an empty list.
      if (membership.isEnabled() && list != null) {
        modifiers.put(list, SqliteCatalogStore.findReferrers(database,
            CatalogRelation.REF_MODIFIER_OPTION_LIST, Collections.singletonList(listId)));
      }
    }
    return modifiers;
  }

  @Override public <T> T findByIdOrNull(Class<T> type, String id) {
    return SqliteCatalogStore.readByIdOrNull(database, type, id);
  }

  @Override public Map<String, CatalogItem> readItems(Collection<String> itemIds) {
    // Keeps the caller's id order; for example, ids [a, b, a] with only a stored give {a}.
    Map<String, CatalogItem> items = new LinkedHashMap<>();
    for (String itemId : itemIds) {
      CatalogItem item = SqliteCatalogStore.readByIdOrNull(database, CatalogItem.class, itemId);
      if (item != null) {
        items.put(itemId, item);
      }
    }
    return items;
  }

  @Override public List<CatalogTax> readAllTaxes() {
    return SqliteCatalogStore.readAll(database, CatalogTax.class);
  }

  @Override public <T extends CatalogConnectV2Object> List<T> readAllCatalogConnectV2Objects(
      Class<T> type) {
    return SqliteCatalogStore.readAll(database, type);
  }

  @Override public CogsMigrationFlags getCogsMigrationFlags() {
    // The same flags instance is returned on every call, as given to the constructor.
    return cogsMigrationFlags;
  }

  @Override public <T> T getSyntheticTableReader(Class<T> type) {
    // CategoryItemLookupTableReader is the only reader this accepts; any other class throws
    // IllegalArgumentException.
    if (type != CategoryItemLookupTableReader.class) {
      throw new IllegalArgumentException("No synthetic table reader " + type);
    }
    // A new reader is built over the shared database on each call.
    return type.cast(new CategoryItemLookupTableReader(database));
  }

  @Override public synchronized void write(Collection<? extends CatalogObject<?>> updated,
      Collection<? extends CatalogObject<?>> deleted) {
    if (updated != null) {
      // Each write replaces the stored row and its reference, and it replaces any pending entry
      // for the same id.
      for (CatalogObject<?> object : updated) {
        SqliteCatalogStore.write(database, object.getId(), object);
        unsynced.put(object.getId(), object);
      }
    }
    // Deletions run after updates, so an object in both collections ends up deleted in the store
    // and pending as null.
    if (deleted != null) {
      for (CatalogObject<?> object : deleted) {
        SqliteCatalogStore.delete(database, object.getId());
        unsynced.put(object.getId(), null);
      }
    }
  }

  /** What was written since the last call, by id: each written object, or null when deleted. */
  public synchronized Map<String, CatalogObject<?>> takeUnsynced() {
    // The copy is taken before the clear, so the caller owns the snapshot and later writes go into
    // the emptied map.
    Map<String, CatalogObject<?>> taken = new LinkedHashMap<>(unsynced);
    unsynced.clear();
    return taken;
  }

  /** Keeps what a failed sync did not send, for the next one, unless written again since. */
  public synchronized void returnUnsynced(Map<String, CatalogObject<?>> notSent) {
    for (Map.Entry<String, CatalogObject<?>> entry : notSent.entrySet()) {
      // A present key means the id was written or deleted after the take, so that newer entry
      // wins, even a null one. For example, take {a: A1}, then write A2, then the sync fails: a
      // stays A2. Restored ids go after the newer ones.
      if (!unsynced.containsKey(entry.getKey())) {
        unsynced.put(entry.getKey(), entry.getValue());
      }
    }
  }
}
