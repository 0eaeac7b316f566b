/*
 * Loads everything needed to edit one item from the local catalog into a fresh ItemData. It reads
 * the item and its variations into builders and renumbers the variation ordinals to match their
 * list positions. It loads every measurement unit by id, keeps only the enabled taxes, and
 * resolves the item's categories and reporting category. The item id must exist in the catalog,
 * because the item that is read is used without a null check.
 */
package com.squareup.ui.items;

import com.squareup.api.items.Item;
import com.squareup.shared.catalog.Catalog;
import com.squareup.shared.catalog.CogsMigrationFlags;
import com.squareup.shared.catalog.connectv2.models.CatalogMeasurementUnit;
import com.squareup.shared.catalog.data.models.CatalogModelCategory;
import com.squareup.shared.catalog.models.CatalogItem;
import com.squareup.shared.catalog.models.CatalogItemVariation;
import com.squareup.shared.catalog.models.CatalogTax;
import com.squareup.shared.catalog.synthetictables.CategoryItemLookupTableReader;
import com.squareup.shared.catalog.synthetictables.LibraryCursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class ReadItemDataCogsTask {

  static ItemData readItemDataFromCogs(Catalog.Local cogs, String itemId, Item.Type itemType) {
    ItemData data = new ItemData(itemType);
    // readItems returns a map keyed by id, so a singleton set yields at most this one item.
    CatalogItem catalogItem = cogs.readItems(Collections.singleton(itemId)).get(itemId);
    data.item = new CatalogItem.Builder(catalogItem);
    List<CatalogItemVariation> catalogItemVariations = cogs.findItemVariations(itemId);
    data.variationBuilders = new ArrayList<>(catalogItemVariations.size());
    // Ordinals are reset to 0..n-1 in the order findItemVariations returns the variations. For
    // example, ordinals 2, 5 and 7 become 0, 1 and 2. A variation whose ordinal already equals its
    // index is left unchanged.
    int i = 0;
    for (CatalogItemVariation variation : catalogItemVariations) {
      CatalogItemVariation.Builder b = new CatalogItemVariation.Builder(variation);
      if (b.getOrdinal() != i) {
        b.setOrdinal(i);
      }
      data.variationBuilders.add(b);
      i++;
    }

    List<CatalogMeasurementUnit> catalogMeasurementUnits =
        cogs.readAllCatalogConnectV2Objects(CatalogMeasurementUnit.class);

    for (CatalogMeasurementUnit catalogMeasurementUnit : catalogMeasurementUnits) {
      // Keyed by unit id. Every unit in the catalog is loaded, not only the units these variations
      // use.
      data.measurementUnits.put(catalogMeasurementUnit.getId(), catalogMeasurementUnit);
    }

    // Make sure the item has at least one variation to edit.
    if (data.variationBuilders.isEmpty()) {
      // The placeholder builder is created from itemId alone, and the ordinal loop above never
      // reaches it.
      data.variationBuilders.add(new CatalogItemVariation.Builder(itemId));
    }

    List<CatalogTax> taxes = cogs.readAllTaxes();
    // A fresh list that holds only the taxes whose isEnabled() is true.
    data.allEnabledTaxes = new ArrayList<>();
    for (CatalogTax tax : taxes) {
      if (tax.isEnabled()) {
        data.allEnabledTaxes.add(tax);
      }
    }
    CogsMigrationFlags flags = cogs.getCogsMigrationFlags();
    // Looks up the item's categories by the ids in its category references, using the category
    // lookup table.
    LibraryCursor cursor = cogs.getSyntheticTableReader(CategoryItemLookupTableReader.class)
        .readAllCategoriesWithIds(catalogItem.getCategories()
            .stream()
            .map(category -> category.category_id.id)
            .collect(Collectors.toList()));
    List<String> currentCategoryNames = new ArrayList<>();
    Map<String, Long> currentCategoryIdsToOrdinalMap = new HashMap<>();
    // Each row adds its name to the names list and its id-to-ordinal pair to the map, in cursor
    // order.
    while (cursor.moveToNext()) {
      currentCategoryNames.add(cursor.getLibraryEntry().getName());
      currentCategoryIdsToOrdinalMap.put(
          cursor.getLibraryEntry().getObjectId(),
          cursor.getLibraryEntry().getOrdinal());
    }
    // Closed after every row has been copied into plain lists and maps.
    cursor.close();
    data.currentCategoryIdToOrdinalMap = currentCategoryIdsToOrdinalMap;
    data.selectedCategoryNames = currentCategoryNames;
    // The selected ids are a copy of the map's keys, so changing the selection leaves the ordinal
    // map as it is.
    data.selectedCategoryIds = new HashSet<>(data.currentCategoryIdToOrdinalMap.keySet());
    // Whether the item has a menu category, and its id, depend on the migration flags. If that id
    // resolves to no category object, reportingCategoryId and reportingCategoryName keep their
    // default values.
    if (catalogItem.hasMenuCategory(flags)) {
      CatalogModelCategory reportingCategory = cogs.findByTypeAndIdOrNull(
          CatalogModelCategory.class,
          catalogItem.getMenuCategoryId(flags));
      if (reportingCategory != null) {
        data.reportingCategoryId = reportingCategory.getId();
        data.reportingCategoryName = reportingCategory.getName();
      }
    }
    return data;
  }
}
