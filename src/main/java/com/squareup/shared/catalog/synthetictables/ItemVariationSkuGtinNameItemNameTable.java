/*
 * Keeps a SQLite search table with one row per item variation, keyed by variation id, whose
 * search-words column joins the variation's keywords, its owning item's keywords and the
 * normalized SKU and GTIN words. create must run first; it builds the table and two indexes.
 * Updates arrive by two paths: each changed item rewrites the rows of every variation found
 * referring to it, and changed variations, grouped by item id, are rewritten against the item read
 * back from the store. Deletes remove rows by variation id.
 */
package com.squareup.shared.catalog.synthetictables;

import com.squareup.shared.catalog.DeletedCatalogObjects;
import com.squareup.shared.catalog.HasQuery;
import com.squareup.shared.catalog.SqliteCatalogStore;
import com.squareup.shared.catalog.UpdatedCatalogObjects;
import com.squareup.shared.catalog.models.CatalogItem;
import com.squareup.shared.catalog.models.CatalogItemVariation;
import com.squareup.shared.catalog.models.CatalogRelation;
import com.squareup.shared.catalog.utils.PhraseLite;
import com.squareup.shared.catalog.utils.StringUtils;
import com.squareup.shared.sql.SQLDatabase;
import com.squareup.shared.sql.SQLStatementBuilder;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Maintains synthetic table:
 * {@code create table word_predicate_variation_search (
 *   item_id,
 *   variation_id,
 *   variation_search_words,
 *   is_sellable,
 *   primary key(variation_id) )
 * }
 */
public class ItemVariationSkuGtinNameItemNameTable implements SyntheticTable {

  static final String NAME = "word_predicate_variation_search";

  static final String COLUMN_ITEM_ID = "item_id";
  static final String COLUMN_VARIATION_ID = "variation_id";
  static final String COLUMN_VARIATION_SEARCH_WORDS = "variation_search_words";
  static final String COLUMN_IS_SELLABLE = "is_sellable";

  private static final long VERSION = 3;

  public enum Query implements HasQuery {
    /**
     * variation_id is the primary key, so UPSERT_VARIATION's INSERT OR REPLACE swaps out a
     * variation's existing row instead of adding a second one.
     */
    CREATE(PhraseLite.from("CREATE TABLE {table} ({item_id} TEXT, {variation_id} TEXT PRIMARY KEY, {search_words} "
        + "TEXT, {is_sellable} INTEGER )")
        .put("table", NAME)
        .put("item_id", COLUMN_ITEM_ID)
        .put("variation_id", COLUMN_VARIATION_ID)
        .put("search_words", COLUMN_VARIATION_SEARCH_WORDS)
        .put("is_sellable", COLUMN_IS_SELLABLE)
        .format()
        .toString()),

    CREATE_ITEM_ID_INDEX(PhraseLite.from("CREATE INDEX {idx} ON {table} ({item_id})")
        .put("idx", "idx_" + NAME + "_id")
        .put("table", NAME)
        .put("item_id", COLUMN_ITEM_ID)
        .format()
        .toString()),

    /**
     * COLLATE NOCASE on this index lets case-insensitive comparisons against the search words use
     * it.
     */
    CREATE_VARIATION_NAME_INDEX(PhraseLite.from(
        "CREATE INDEX {idx} ON {table} ({search_words} COLLATE NOCASE)")
        .put("idx", "idx_" + NAME + "_name")
        .put("table", NAME)
        .put("search_words", COLUMN_VARIATION_SEARCH_WORDS)
        .format()
        .toString()),

    /**
     * The four placeholders are filled positionally, so the bind order in upsert (item id,
     * variation id, search words, sellable flag) must match this column list.
     */
    UPSERT_VARIATION(PhraseLite.from("INSERT OR REPLACE "
        + "INTO {table} ({item_id}, {variation_id}, {search_words}, {is_sellable}) "
        + "VALUES (?, ?, ?, ?)")
        .put("table", NAME)
        .put("item_id", COLUMN_ITEM_ID)
        .put("variation_id", COLUMN_VARIATION_ID)
        .put("search_words", COLUMN_VARIATION_SEARCH_WORDS)
        .put("is_sellable", COLUMN_IS_SELLABLE)
        .format()
        .toString()),

    DELETE_BY_VARIATION_ID(PhraseLite.from("DELETE FROM {table} WHERE {variation_id} = ?")
        .put("table", NAME)
        .put("variation_id", COLUMN_VARIATION_ID)
        .format()
        .toString());

    private final String query;

    Query(String query) {
        this.query = query;
    }

    @Override public String getQuery() {
      return query;
    }
  }

  @Override public String tableName() {
    return NAME;
  }

  @Override public void create(SQLDatabase database) {
    database.execSQL(Query.CREATE.getQuery());
    database.execSQL(Query.CREATE_ITEM_ID_INDEX.getQuery());
    database.execSQL(Query.CREATE_VARIATION_NAME_INDEX.getQuery());
  }

  @SuppressWarnings("WeakerAccess") @Override
  public void applyUpdates(SQLDatabase database, UpdatedCatalogObjects updatedCatalogObjects,
      boolean firstServerUpdate, boolean firstServerBatch) {

    // A variation reached by both the item path and the variation path is upserted twice; because
    // rows are keyed by variation id, the later write replaces the earlier one.
    processUpdatedItems(database, updatedCatalogObjects.updatedItemsById.values());

    // Use de-referenced item. If that item was deleted, then none of these updates applied anyway.
    for (Map.Entry<String,List<CatalogItemVariation>> entry: updatedCatalogObjects
        .updatedVariationsByItemId.entrySet()) {
      // readByIdOrNull can return null, and upsert then skips every variation in this group,
      // leaving their existing rows as they were.
      processUpdatedVariations(database,
          SqliteCatalogStore.readByIdOrNull(database, CatalogItem.class, entry.getKey()),
          entry.getValue());
    }
  }

  @SuppressWarnings("WeakerAccess")
  @Override
  public void applyDeletes(SQLDatabase database, DeletedCatalogObjects deletedCatalogObjects) {
    if (deletedCatalogObjects.deletedVariationItemIds.isEmpty()) {
      return;
    }

    // Only the map's keys are read here, and each key is treated as a variation id; the values are
    // ignored.
    for (String variationId: deletedCatalogObjects.deletedVariationItemIds.keySet()) {
      deleteByVariationId(database, variationId);
    }
  }

  private void processUpdatedItems(SQLDatabase database, Collection<CatalogItem> updatedItems) {
    for (CatalogItem item : updatedItems) {
      // The item's variations are found through the REF_VARIATION_ITEM relation pointing at this
      // item's id, so every variation row picks up the item's changed keywords.
      processUpdatedVariations(database, item,
          SqliteCatalogStore.findReferrers(database, CatalogRelation.REF_VARIATION_ITEM,
              Collections.singletonList(item.getId())
          ));
    }
  }

  private void processUpdatedVariations(SQLDatabase database, CatalogItem owningItem,
      Collection<CatalogItemVariation> updatedVariations) {
    for (CatalogItemVariation variation: updatedVariations) {
      upsert(database, owningItem, variation);
    }
  }

  private void upsert(SQLDatabase database, CatalogItem owningItem, CatalogItemVariation itemVariation) {
    // With no owning item, no row is written or removed for this variation.
    if(owningItem == null){
      // no owning item to take search words from
      return;
    }

    List<String> skuPredicates =
        StringUtils.normalizedKeywordsForWordPrefixSearchWithSpecialCharactersIgnored(
            itemVariation.getSku());
    List<String> gtinPredicates =
        StringUtils.normalizedKeywordsForWordPrefixSearchWithSpecialCharactersIgnored(
            itemVariation.getGtin());
    // Four groups are concatenated in this order with no separator added here: variation keywords,
    // item keywords, SKU words, then GTIN words.
    String searchWords = StringUtils.joinWordsWithLeadingWhitespace(itemVariation.searchKeywords()) +
          StringUtils.joinWordsWithLeadingWhitespace(owningItem.searchKeywords()) +
          StringUtils.joinWordsWithLeadingWhitespace(skuPredicates)+
          StringUtils.joinWordsWithLeadingWhitespace(gtinPredicates);

    SQLStatementBuilder.forStatement(database, Query.UPSERT_VARIATION.getQuery())
        .bindString(itemVariation.getItemId())
        .bindString(itemVariation.getId())
        .bindString(searchWords)
        .bindInt(itemVariation.isSellable() ? 1 : 0)
        .execute();
  }

  private void deleteByVariationId(SQLDatabase database, String variationId) {
    // Deleting an id with no row changes nothing.
    SQLStatementBuilder.forStatement(database, Query.DELETE_BY_VARIATION_ID.getQuery())
        .bindString(variationId)
        .execute();
  }

  @Override public long tableVersion() {
    return VERSION;
  }
}
