/*
 * Checks that an item variation can be found in the synthetic search table by its item's name, its
 * SKU or its GTIN. The catalog schema is created in an in-memory SQLite database and one item and
 * one variation are written. The synthetic table is then created and updated with the item. search
 * runs a LIKE query against the table's search words and reads the hits back through
 * LibraryCursor.
 */
package com.squareup.shared.catalog.synthetictables;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;
import com.squareup.shared.catalog.SqliteCatalogStore;
import com.squareup.shared.catalog.UpdatedCatalogObjects;
import com.squareup.shared.catalog.data.models.CatalogModelObjectType;
import com.squareup.shared.catalog.models.CatalogItem;
import com.squareup.shared.catalog.models.CatalogItemVariation;
import com.squareup.shared.sql.SQLDatabase;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItemVariationSkuGtinNameItemNameTableTest {
  /**
   * The query selects each of these as NULL, so the rows have the full column set the cursor works
   * with. Only the id, type and flag columns carry values.
   */
  private static final List<String> NULL_COLUMNS = Arrays.asList("name", "image_id", "image_url",
      "variations", "sellable_variation_count", "sold_out_variation_count",
      "sold_out_with_expiration_variation_count", "duration", "ordinal", "category_type",
      "parent_category_id", "price_amount", "percentage", "discount_type", "abbreviation", "color",
      "default_variation", "naming_method", "surcharge_type", "surcharge_calculation_type",
      "surcharge_treatment_type", "sort_name", "item_type");

  /**
   * Creating with a null factory gives a database that lives only in memory.
   */
  private final SQLDatabase database = new SQLDatabase(SQLiteDatabase.create(null));

  @Test public void variationsAreFoundByTheirItemNameSkuAndGtin() {
    SqliteCatalogStore.create(database);
    CatalogItem latte = new CatalogItem("latte", "Oat Latte");
    SqliteCatalogStore.write(database, "latte", latte);
    SqliteCatalogStore.write(database, "latte-large",
        new CatalogItemVariation("latte-large", "latte", "Large", "LAT-L", "0123456789012", true));
    ItemVariationSkuGtinNameItemNameTable table = new ItemVariationSkuGtinNameItemNameTable();
    table.create(database);
    // Only the item is in the update map, yet its variation's SKU and GTIN become searchable, so
    // the table reads variations from the store.
    table.applyUpdates(database,
        new UpdatedCatalogObjects(Collections.singletonMap("latte", latte), Collections.emptyMap()),
        true, true);

    // "latt" starts the second word of "Oat Latte". The results are item ids, not the variation
    // id.
    assertEquals(Collections.singletonList("latte"), search("latt"));
    // The SKU "LAT-L" is matched as "latl", so it is stored without its hyphen.
    assertEquals(Collections.singletonList("latte"), search("latl"));
    // A prefix of the GTIN is enough.
    assertEquals(Collections.singletonList("latte"), search("01234"));
    assertEquals(Collections.emptyList(), search("mocha"));
  }

  private List<String> search(String word) {
    // item_id is aliased to object_id, which is why each hit yields the item's id.
    StringBuilder columns = new StringBuilder("item_id AS object_id, '"
        + LibraryCursor.objectTypeToOrderedLibraryType(CatalogModelObjectType.ITEM)
        + "' AS object_type, 0 AS is_taxable, 0 AS is_archived");
    for (String column : NULL_COLUMNS) {
      columns.append(", NULL AS ").append(column);
    }
    // The pattern "% word%" only matches where word begins right after a space, so it behaves as a
    // word-prefix search. The word is also handed to the cursor.
    LibraryCursor cursor = new LibraryCursor(database.rawQuery("SELECT " + columns + " FROM "
        + ItemVariationSkuGtinNameItemNameTable.NAME + " WHERE "
        + ItemVariationSkuGtinNameItemNameTable.COLUMN_VARIATION_SEARCH_WORDS + " LIKE ?",
        "% " + word + "%"), word);
    List<String> found = new ArrayList<>();
    while (cursor.moveToNext()) {
      found.add(cursor.getLibraryEntry().getObjectId());
    }
    cursor.close();
    return found;
  }
}
