package com.squareup.shared.catalog.synthetictables;

import com.squareup.api.items.CategoryId;
import com.squareup.shared.catalog.SqliteCatalogStore;
import com.squareup.shared.catalog.data.models.CatalogModelCategory;
import com.squareup.shared.catalog.data.models.CatalogModelObjectType;
import com.squareup.shared.catalog.models.CatalogItem;
import com.squareup.shared.sql.SQLDatabase;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads the categories of the catalog and the items in them.
 */
public final class CategoryItemLookupTableReader {
  /** One library row of a category: its id, name and ordinal, without the columns it has none of. */
  private static final String CATEGORY_ROW = "SELECT ? AS object_id, ? AS object_type, "
      + "? AS name, ? AS ordinal, NULL AS image_id, NULL AS image_url, NULL AS variations, "
      + "NULL AS sellable_variation_count, NULL AS sold_out_variation_count, "
      + "NULL AS sold_out_with_expiration_variation_count, NULL AS duration, "
      + "NULL AS category_type, NULL AS parent_category_id, NULL AS price_amount, "
      + "NULL AS percentage, NULL AS discount_type, NULL AS abbreviation, NULL AS color, "
      + "NULL AS default_variation, NULL AS naming_method, NULL AS surcharge_type, "
      + "NULL AS surcharge_calculation_type, NULL AS surcharge_treatment_type, NULL AS sort_name";

  private final SQLDatabase database;

  public CategoryItemLookupTableReader(SQLDatabase database) {
    this.database = database;
  }

  /** The library rows of the categories with the ids, in that order; an unknown id is left out. */
  public LibraryCursor readAllCategoriesWithIds(List<String> categoryIds) {
    String type = LibraryCursor.objectTypeToOrderedLibraryType(CatalogModelObjectType.CATEGORY);
    List<String> args = new ArrayList<>();
    for (String categoryId : categoryIds) {
      CatalogModelCategory category =
          SqliteCatalogStore.readByIdOrNull(database, CatalogModelCategory.class, categoryId);
      if (category != null) {
        Collections.addAll(args, category.getId(), type, category.getName(),
            Long.toString(category.getOrdinal()));
      }
    }
    int rows = args.size() / 4;
    String query = rows == 0 ? CATEGORY_ROW + " LIMIT 0"
        : String.join(" UNION ALL ", Collections.nCopies(rows, CATEGORY_ROW));
    if (rows == 0) {
      Collections.addAll(args, "", type, "", "0");
    }
    return new LibraryCursor(database.rawQuery(query, args.toArray(new String[0])), null);
  }

  /** The ordinal that an item added to the category takes: after every item already in it. */
  public int findNextItemOrdinalForCategory(String categoryId) {
    long next = 0;
    for (CatalogItem item : SqliteCatalogStore.readAll(database, CatalogItem.class)) {
      for (CategoryId category : item.getCategories()) {
        if (category.category_id.id.equals(categoryId) && category.ordinal != null) {
          next = Math.max(next, category.ordinal + 1);
        }
      }
    }
    return (int) next;
  }
}
