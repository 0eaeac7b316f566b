package com.squareup.shared.catalog;

import com.google.gson.Gson;
import com.squareup.shared.catalog.models.CatalogItemItemModifierListMembership;
import com.squareup.shared.catalog.models.CatalogItemModifierOption;
import com.squareup.shared.catalog.models.CatalogItemVariation;
import com.squareup.shared.catalog.models.CatalogRelation;
import com.squareup.shared.sql.SQLCursor;
import com.squareup.shared.sql.SQLDatabase;
import com.squareup.shared.sql.SQLStatementBuilder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The catalog's objects in SQLite: each under its id and type (as JSON), and the references
 * between them.
 */
public final class SqliteCatalogStore {
  private static final Gson GSON = new Gson();

  private SqliteCatalogStore() {
  }

  public static void create(SQLDatabase database) {
    database.execSQL("CREATE TABLE catalog_objects (object_id TEXT PRIMARY KEY, "
        + "object_type TEXT, object_json TEXT)");
    database.execSQL("CREATE TABLE catalog_references (referrer_id TEXT, referent_id TEXT, "
        + "relation TEXT)");
  }

  /**
   * Writes the object under its id, with the reference that it makes: a variation to its item, a
   * modifier option to its list, a membership to its item. A rewrite replaces the old reference.
   */
  public static void write(SQLDatabase database, String id, Object object) {
    SQLStatementBuilder.forStatement(database,
        "INSERT OR REPLACE INTO catalog_objects (object_id, object_type, object_json) "
            + "VALUES (?, ?, ?)")
        .bindString(id)
        .bindString(object.getClass().getSimpleName())
        .bindString(GSON.toJson(object))
        .execute();
    SQLStatementBuilder.forStatement(database,
        "DELETE FROM catalog_references WHERE referrer_id = ?")
        .bindString(id)
        .execute();
    if (object instanceof CatalogItemVariation) {
      writeReference(database, id, ((CatalogItemVariation) object).getItemId(),
          CatalogRelation.REF_VARIATION_ITEM);
    } else if (object instanceof CatalogItemModifierOption) {
      writeReference(database, id, ((CatalogItemModifierOption) object).getModifierListId(),
          CatalogRelation.REF_MODIFIER_OPTION_LIST);
    } else if (object instanceof CatalogItemItemModifierListMembership) {
      writeReference(database, id, ((CatalogItemItemModifierListMembership) object).getItemId(),
          CatalogRelation.REF_MODIFIER_LIST_MEMBERSHIP_ITEM);
    }
  }

  /** Deletes the object with the id, and the references that it makes. */
  public static void delete(SQLDatabase database, String id) {
    SQLStatementBuilder.forStatement(database, "DELETE FROM catalog_objects WHERE object_id = ?")
        .bindString(id)
        .execute();
    SQLStatementBuilder.forStatement(database,
        "DELETE FROM catalog_references WHERE referrer_id = ?")
        .bindString(id)
        .execute();
  }

  private static void writeReference(SQLDatabase database, String referrerId, String referentId,
      CatalogRelation<?> relation) {
    SQLStatementBuilder.forStatement(database,
        "INSERT INTO catalog_references (referrer_id, referent_id, relation) VALUES (?, ?, ?)")
        .bindString(referrerId)
        .bindString(referentId)
        .bindString(relation.name)
        .execute();
  }

  public static <T> T readByIdOrNull(SQLDatabase database, Class<T> type, String id) {
    List<T> objects = read(database.rawQuery(
        "SELECT object_json FROM catalog_objects WHERE object_id = ? AND object_type = ?",
        id, type.getSimpleName()), type);
    return objects.isEmpty() ? null : objects.get(0);
  }

  /** Every object of the type, in the order written. */
  public static <T> List<T> readAll(SQLDatabase database, Class<T> type) {
    return read(database.rawQuery(
        "SELECT object_json FROM catalog_objects WHERE object_type = ? ORDER BY rowid",
        type.getSimpleName()), type);
  }

  /** The objects that refer, by the relation, to any of the referent ids, in the order written. */
  public static <T> List<T> findReferrers(SQLDatabase database, CatalogRelation<T> relation,
      List<String> referentIds) {
    List<String> args = new ArrayList<>();
    args.add(relation.name);
    args.addAll(referentIds);
    String marks = String.join(", ", Collections.nCopies(referentIds.size(), "?"));
    return read(database.rawQuery("SELECT o.object_json FROM catalog_objects o "
        + "JOIN catalog_references r ON r.referrer_id = o.object_id "
        + "WHERE r.relation = ? AND r.referent_id IN (" + marks + ") ORDER BY r.rowid",
        args.toArray(new String[0])), relation.referrerType);
  }

  private static <T> List<T> read(SQLCursor cursor, Class<T> type) {
    List<T> objects = new ArrayList<>();
    try {
      while (cursor.moveToNext()) {
        objects.add(GSON.fromJson(cursor.getString(0), type));
      }
    } finally {
      cursor.close();
    }
    return objects;
  }
}
