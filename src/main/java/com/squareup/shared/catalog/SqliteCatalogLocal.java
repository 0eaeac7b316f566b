package com.squareup.shared.catalog;

import com.squareup.shared.catalog.models.CatalogDiningOption;
import com.squareup.shared.catalog.models.CatalogDiscount;
import com.squareup.shared.catalog.models.CatalogItemItemModifierListMembership;
import com.squareup.shared.catalog.models.CatalogItemModifierList;
import com.squareup.shared.catalog.models.CatalogItemModifierOption;
import com.squareup.shared.catalog.models.CatalogItemVariation;
import com.squareup.shared.catalog.models.CatalogRelation;
import com.squareup.shared.catalog.models.CatalogVoidReason;
import com.squareup.shared.sql.SQLDatabase;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The catalog stored on this device, read from its {@link SqliteCatalogStore}.
 */
public final class SqliteCatalogLocal implements Catalog.Local {
  private final SQLDatabase database;

  public SqliteCatalogLocal(SQLDatabase database) {
    this.database = database;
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
    return SqliteCatalogStore.readByIdOrNull(database, type, token);
  }

  @Override public <T> T findById(Class<T> type, String id) {
    return SqliteCatalogStore.readByIdOrNull(database, type, id);
  }

  @Override public <T> T findByTypeAndIdOrNull(Class<T> type, String id) {
    return SqliteCatalogStore.readByIdOrNull(database, type, id);
  }

  @Override public List<CatalogItemVariation> findItemVariations(String itemId) {
    return SqliteCatalogStore.findReferrers(database, CatalogRelation.REF_VARIATION_ITEM,
        Collections.singletonList(itemId));
  }

  @Override public Map<CatalogItemModifierList, List<CatalogItemModifierOption>>
      findEnabledItemModifiers(String itemId) {
    Map<CatalogItemModifierList, List<CatalogItemModifierOption>> modifiers =
        new LinkedHashMap<>();
    for (CatalogItemItemModifierListMembership membership : SqliteCatalogStore.findReferrers(
        database, CatalogRelation.REF_MODIFIER_LIST_MEMBERSHIP_ITEM,
        Collections.singletonList(itemId))) {
      String listId = membership.getModifierListId();
      CatalogItemModifierList list =
          SqliteCatalogStore.readByIdOrNull(database, CatalogItemModifierList.class, listId);
      if (membership.isEnabled() && list != null) {
        modifiers.put(list, SqliteCatalogStore.findReferrers(database,
            CatalogRelation.REF_MODIFIER_OPTION_LIST, Collections.singletonList(listId)));
      }
    }
    return modifiers;
  }
}
