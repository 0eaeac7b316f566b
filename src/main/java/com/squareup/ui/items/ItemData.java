package com.squareup.ui.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.api.items.Item;
import com.squareup.api.items.ItemOptionValueForItemVariation;
import com.squareup.shared.catalog.CogsMigrationFlags;
import com.squareup.shared.catalog.connectv2.models.CatalogMeasurementUnit;
import com.squareup.shared.catalog.engines.ItemStockConversionEngine;
import com.squareup.shared.catalog.engines.ItemStockConversionEngineImpl;
import com.squareup.shared.catalog.models.CatalogItem;
import com.squareup.shared.catalog.models.CatalogItemVariation;
import com.squareup.shared.catalog.models.CatalogTax;
import com.squareup.util.Objects;
import com.squareup.util.Preconditions;
import com.squareup.util.Strings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** A mutable version of the CatalogItem proto, used when creating or editing an item. */
public final class ItemData implements Parcelable {
    CatalogItem.Builder item;
    List<CatalogItemVariation.Builder> variationBuilders;
    List<CatalogTax> allEnabledTaxes;
    String reportingCategoryId;
    String reportingCategoryName;
    // Same category might have different ordinals on different items.
    Map<String, Long> currentCategoryIdToOrdinalMap = new HashMap<>();
    boolean reportingCategoryChanged = false;
    // A view only item. Tracks selected categories before category object is updated.
    List<String> selectedCategoryNames = new ArrayList<>();
    Set<String> selectedCategoryIds = new HashSet<>();
    boolean selectedCategoriesChanged = false;
    Map<String, CatalogMeasurementUnit> measurementUnits;
    private List<String> autoCreateSuggestedCategoryNames = new ArrayList<>();
    // Unsaved created categories on item view are tracked here, and added to list of selected
    // categories after item is saved to backend.
    Set<String> temporarilySelectedCategoryIds = new HashSet<>();

    /**
     * Leaves item null and the variation list empty; callers such as cloneItemData must set item
     * before any method that reads it.
     */
    ItemData() {
        this.variationBuilders = new ArrayList<>();
        this.allEnabledTaxes = new ArrayList<>();
        this.measurementUnits = new LinkedHashMap<>();
    }

    /**
     * Seeds exactly one empty variation tied to the item id, so a new item always starts with a
     * default variation.
     */
    ItemData(CatalogItem.Builder item) {
        this.item = item;
        this.variationBuilders = new ArrayList<>();

        CatalogItemVariation.Builder variationBuilder =
                new CatalogItemVariation.Builder(item.getId());
        variationBuilders.add(variationBuilder);
        this.allEnabledTaxes = new ArrayList<>();
        this.measurementUnits = new LinkedHashMap<>();
    }

    /**
     * Used only by CREATOR. The passed collections are stored as given, not copied, and the
     * changed flags and temporary selections start at their defaults.
     */
    private ItemData(
            CatalogItem.Builder item,
            List<CatalogItemVariation.Builder> variationBuilders,
            List<CatalogTax> taxes,
            String reportingCategoryId,
            String reportingCategoryName,
            Map<String, Long> currentCategoryIdToOrdinalMap,
            List<String> selectedCategoryNames,
            Set<String> selectedCategoryIds,
            Map<String, CatalogMeasurementUnit> measurementUnits,
            List<String> autoCreateSuggestedCategoryNames) {
        this.item = item;
        this.variationBuilders = variationBuilders;
        this.allEnabledTaxes = taxes;
        this.reportingCategoryId = reportingCategoryId;
        this.reportingCategoryName = reportingCategoryName;
        this.currentCategoryIdToOrdinalMap = currentCategoryIdToOrdinalMap;
        this.selectedCategoryIds = selectedCategoryIds;
        this.selectedCategoryNames = selectedCategoryNames;
        this.measurementUnits = measurementUnits;
        this.autoCreateSuggestedCategoryNames = autoCreateSuggestedCategoryNames;
    }

    ItemData(Item.Type type) {
        this(new CatalogItem.Builder(type));
    }

    /** Returns a mutable copy of another instance. */
    public ItemData cloneItemData() {
        // Item, variations and taxes are rebuilt from their built form, so edits to the copy's
        // builders do not reach this instance's builders.
        ItemData copy = new ItemData();
        copy.item = new CatalogItem.Builder(item.build());
        for (CatalogItemVariation.Builder variation : variationBuilders) {
            copy.variationBuilders.add(new CatalogItemVariation.Builder(variation.build()));
        }
        for (CatalogTax tax : allEnabledTaxes) {
            copy.allEnabledTaxes.add(new CatalogTax.Builder(tax).build());
        }
        copy.reportingCategoryId = this.reportingCategoryId;
        copy.reportingCategoryName = this.reportingCategoryName;
        copy.currentCategoryIdToOrdinalMap = new HashMap<>(this.currentCategoryIdToOrdinalMap);
        copy.selectedCategoryNames = new ArrayList<>(this.selectedCategoryNames);
        copy.selectedCategoryIds = new HashSet<>(this.selectedCategoryIds);
        copy.measurementUnits.putAll(this.measurementUnits);
        copy.autoCreateSuggestedCategoryNames = this.autoCreateSuggestedCategoryNames;
        return copy;
    }

    public void setReportingCategory(String categoryId,
            String categoryName, CogsMigrationFlags cogsMigrationFlags) {
        // Setting the same id and name again is a no-op, so reportingCategoryChanged only turns
        // true on a real change.
        if (Objects.equal(this.reportingCategoryId, categoryId) &&
                Objects.equal(this.reportingCategoryName, categoryName)) {
            return;
        }
        reportingCategoryChanged = true;
        this.reportingCategoryId = categoryId;
        this.reportingCategoryName = categoryName;
        // A blank id clears the item's category instead of storing an empty string.
        item.setCategoryId(Strings.isBlank(categoryId)? null : categoryId, cogsMigrationFlags);
        // The reporting category should always be in the selected categories.
        if (!Strings.isBlank(categoryId) && !selectedCategoryIds.contains(categoryId)) {
            selectedCategoryIds.add(categoryId);
            selectedCategoryNames.add(categoryName);
        }
    }

    public void addCategory(String categoryId, String categoryName,
            CogsMigrationFlags cogsMigrationFlags) {
        // The first category added becomes the reporting category, and setReportingCategory also
        // puts it in the selection. Later additions only join the selection, and duplicates by id
        // are ignored.
        if (reportingCategoryId == null || reportingCategoryId.isEmpty()) {
            // If there is no reporting category yet, auto-populate it.
            setReportingCategory(categoryId, categoryName, cogsMigrationFlags);
        } else if (!selectedCategoryIds.contains(categoryId)) {
            selectedCategoryIds.add(categoryId);
            selectedCategoryNames.add(categoryName);
        }
    }

    public void addToTemporarilySelectedCategories(String id) {
        // This set is not written to the parcel, copied by cloneItemData or compared in equals.
        temporarilySelectedCategoryIds.add(id);
    }

    public void removeTemporarilySelectedCategories() {
        temporarilySelectedCategoryIds = new HashSet<>();
    }

    public void setTemporarilySelectedCategories(Set<String> categoryIds) {
        temporarilySelectedCategoryIds = categoryIds;
    }

    public void setItemCategories(Map<String, String> categoryIdToCategoryName,
            CogsMigrationFlags cogsMigrationFlags) {
        Set<String> newCategoryIds = new HashSet<>();
        List<String> newCategoryNames = new ArrayList<>();
        // Entries with a null key are skipped. Names are kept in the map's iteration order, so a
        // reordered but otherwise equal map still counts as a change.
        for (Map.Entry<String,String> category : categoryIdToCategoryName.entrySet()) {
            if (category.getKey() != null) {
                newCategoryIds.add(category.getKey());
                newCategoryNames.add(category.getValue());
            }
        }
        // Returns early when nothing differs, so selectedCategoriesChanged is not set and the
        // reporting category is not touched.
        if (selectedCategoryIds.equals(newCategoryIds) &&
                selectedCategoryNames.equals(newCategoryNames)) {
            return;
        }
        selectedCategoriesChanged = true;

        if (newCategoryIds.size() == 1 || selectedCategoryIds.isEmpty()) {
            // If only one category is selected, set it as the reporting category.
            // If no categories were selected before, set the first selected category as the
            // reporting category.
            String categoryId = categoryIdToCategoryName.keySet().iterator().next();
            // Which category counts as first depends on the iteration order of the map the caller
            // passes.
            setReportingCategory(categoryId, categoryIdToCategoryName.get(categoryId),
                    cogsMigrationFlags);
        } else if (!newCategoryIds.contains(reportingCategoryId)) {
            // If the reporting category is one of the selected categories, leave it unchanged.
            // Otherwise clear the existing reporting category.
            setReportingCategory(null, null, cogsMigrationFlags);
        }

        selectedCategoryIds = newCategoryIds;
        selectedCategoryNames = newCategoryNames;
    }

    public void setAutoCreateSuggestedCategoryNames(List<String> categoryNames) {
        autoCreateSuggestedCategoryNames = categoryNames;
    }

    public String getReportingCategoryId() {
        return reportingCategoryId;
    }

    public String getReportingCategoryName() {
        return reportingCategoryName;
    }

    public List<String> getAutoCreateSuggestedCategoryNames() {
        return autoCreateSuggestedCategoryNames;
    }

    /**
     * Adds an item variation.
     */
    public void addItemVariation(CatalogItemVariation.Builder builder) {
        // The ordinal is the index the builder is about to take. For example, with three
        // variations present the new one gets ordinal 3.
        builder.setOrdinal(variationBuilders.size());
        variationBuilders.add(builder);
    }

    /**
     * Returns a list of all item variations.
     */
    public List<CatalogItemVariation> getAllVariations() {
        List<CatalogItemVariation> result = new ArrayList<>();
        for (CatalogItemVariation.Builder builder : variationBuilders) {
            result.add(builder.build());
        }
        return result;
    }

    public CatalogItemVariation.Builder getVariationById(String variationId) {
        for (CatalogItemVariation.Builder variationBuilder : variationBuilders) {
            // Matches only the first builder with this id. Returns null when none matches.
            if (variationBuilder.getId().equals(variationId)) {
                return variationBuilder;
            }
        }
        return null;
    }

    /**
     * Removes a variation, if it exists. If the last item variation is being removed, adds back a
     * default variation.
     *
     * @return true if a variation was removed.
     */
    public boolean removeItemVariationById(String variationId) {
        boolean removed = false;
        for (int i = 0; i < variationBuilders.size(); i++) {
            if (variationBuilders.get(i).getId().equals(variationId)) {
                variationBuilders.remove(i);
                removed = true;
                break;
            }
        }

        // Keeps the invariant that an item always has at least one variation. Once the last
        // variation is gone, the option ids no longer describe any variation, so they are cleared
        // as well.
        if (variationBuilders.isEmpty()) {
            variationBuilders.add(new CatalogItemVariation.Builder(item.getId()));
            // When adding back the default variation following the removal of all other
            // variations, remove all item options from the item too.
            item.removeAllOptions();
        }

        return removed;
    }

    public boolean replaceItemVariation(
            CatalogItemVariation.Builder oldVariation, CatalogItemVariation.Builder newVariation) {
        for (int i = 0; i < variationBuilders.size(); i++) {
            // The new builder takes the old one's index in place. Its ordinal is kept as the
            // caller set it.
            if (variationBuilders.get(i).getId().equals(oldVariation.getId())) {
                variationBuilders.remove(i);
                variationBuilders.add(i, newVariation);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the default variation. If the item had no variation yet, creates an empty one first.
     */
    public CatalogItemVariation.Builder getDefaultVariation() {
        if (variationBuilders.isEmpty()) {
            variationBuilders.add(new CatalogItemVariation.Builder(item.getId()));
        }

        // Short-circuit for bundles. The general implementation below does not work with
        // bundles, since they have no stockable variations. Just return the bundle.
        if (variationBuilders.get(0).build().isBundle()) {
            return variationBuilders.get(0);
        }


        // The engine is rebuilt from the current builders on every call, so it always reflects
        // unsaved edits.
        ItemStockConversionEngine stockConversionEngine = getStockConversionEngine();

        // Must have at least one stock-by variation.
        List<CatalogItemVariation> stockByVariations =
                stockConversionEngine.allStockByVariations();

        if (stockByVariations.size() == 0) {
            // Reached for any non-bundle item whose engine finds no stock-by variation among the
            // current variations.
            throw new IllegalStateException("Item with token:"
                    + item.getMerchantCatalogObjectToken() + " has no stock-by variation.");
        }
        CatalogItemVariation stockByVariation = stockByVariations.get(0);

        if (stockByVariation.isSellable()) {
            // If the default variation is also sell-by, then return it.
            return getVariationById(stockByVariation.getId());
        } else {
            // If the default variation is not sell-by, then get a corresponding sell-by variation.
            List<CatalogItemVariation> sellByVariations =
                    stockConversionEngine.sellByVariationsForStockByVariationId(
                            stockByVariation.getId());

            // A stock-by variation that is not sellable and has no sell-by children is still
            // returned as the default.
            if (sellByVariations.size() == 0) {
                return getVariationById(stockByVariation.getId());
            } else {
                return getVariationById(sellByVariations.get(0).getId());
            }
        }
    }

    /**
     * @return  A LinkedHashMap mapping token-to-id for all variations that have tokens, in the
     * order of the variation list.
     */
    public LinkedHashMap<String, String> getVariationIdsByMerchantCatalogTokens() {
        // Variations with a blank token are left out. If two variations share a token, the later
        // one's id wins.
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        for (CatalogItemVariation.Builder builder : variationBuilders) {
            CatalogItemVariation variation = builder.build();
            String merchantCatalogObjectToken = variation.getMerchantCatalogObjectToken();

            if (!Strings.isBlank(merchantCatalogObjectToken)) {
                result.put(merchantCatalogObjectToken, builder.getId());
            }
        }
        return result;
    }

    public LinkedHashMap<String, String> getVariationMerchantCatalogTokensByIds() {
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        for (CatalogItemVariation.Builder builder : variationBuilders) {
            CatalogItemVariation variation = builder.build();
            String merchantCatalogObjectToken = variation.getMerchantCatalogObjectToken();
            if (!Strings.isBlank(merchantCatalogObjectToken)) {
                result.put(
                        builder.getId(),
                        merchantCatalogObjectToken);
            }
        }
        return result;
    }

    /**
     * Updates the ordinal of variations. But here is some special handling for stockable items.
     * Since sell-by variations have their own ordinal property, we need extra code to update their
     * ordinal so that they follow the stock-by variation they are created from.
     * @param fromPosition the original order in the variation list.
     * @param toPosition the new order in the variation list.
     * @param stockConversionEngine the stock conversion engine for stockable items.
     */
    public void reorderVariation(
            int fromPosition,
            int toPosition,
            ItemStockConversionEngine stockConversionEngine) {
        // Current order equals to the desired order. It is a trivial case.
        if (fromPosition == toPosition) {
            return;
        }

        // Both indices must lie in [0, size) of the list they refer to. Otherwise checkState
        // throws before the list is changed.
        if (stockConversionEngine == null) {
            // Not a stockable item. No additional work need to be done. Just reorder the list.
            Preconditions.checkState(
                    fromPosition < variationBuilders.size() && fromPosition >= 0,
                    "The source index is outside the bounds of the variations list.");
            Preconditions.checkState(
                    toPosition < variationBuilders.size() && toPosition >= 0,
                    "The destination index is outside the bounds of the variations list.");

            // Remove and then insert at toPosition. For example, [A, B, C] with 0 to 2 gives [B,
            // C, A], and ordinals are then renumbered 0, 1, 2.
            CatalogItemVariation.Builder selected = variationBuilders.remove(fromPosition);
            variationBuilders.add(toPosition, selected);

            // Re-calculate the ordinal of variations.
            for (int i = 0; i < variationBuilders.size(); i++) {
                variationBuilders.get(i).setOrdinal(i);
            }
        } else {
            // This item is stockable.

            // Here we only get all stock-by variations from local variationBuilders.
            List<CatalogItemVariation.Builder> stockByVariationBuilders = new ArrayList<>();
            for (CatalogItemVariation.Builder variationBuilder : variationBuilders) {
                // Only stockable builders are collected, in their current list order, and that
                // order is what fromPosition and toPosition index into.
                if (variationBuilder.isStockable()) {
                    stockByVariationBuilders.add(variationBuilder);
                }
            }

            Preconditions.checkState(
                    fromPosition < stockByVariationBuilders.size() && fromPosition >= 0,
                    "The source index is outside the bounds of the stock-by variations list.");
            Preconditions.checkState(
                    toPosition < stockByVariationBuilders.size() && toPosition >= 0,
                    "The destination index is outside the bounds of the stock-by variations list.");

            // Reorder stock-by variations.
            CatalogItemVariation.Builder selected = stockByVariationBuilders.remove(fromPosition);
            stockByVariationBuilders.add(toPosition, selected);

            // Reconstruct the entire local variation list. In the loop, we order the stock-by
            // variation at i then order all its corresponding sell-by variations.
            List<CatalogItemVariation> newVariationList = new ArrayList<>();
            for (CatalogItemVariation.Builder stockByV : stockByVariationBuilders) {
                if (!stockByV.isSellable()) {
                    // This stock-by variation is not sellable, then we want to include it in the
                    // variation list. Otherwise, we will get this variation as sell-by variation.
                    newVariationList.add(stockByV.build());
                }

                // Query sell-by variations that are created from this stock-by variation in the
                // current order.
                List<CatalogItemVariation> sellByVariations =
                        stockConversionEngine.sellByVariationsForStockByVariationId(stockByV.getId());
                // Add the sell-by variations in the current order to the list in the order of
                // stock-by variations in the new order.
                newVariationList.addAll(sellByVariations);
            }

            // Replace the existing local variation with the new list but with an updated ordinal.
            List<CatalogItemVariation.Builder> newVariationBuilderList = new ArrayList<>();
            // Every builder is replaced by a fresh one. References to the old builders held
            // elsewhere no longer belong to this item.
            for (int i = 0; i < newVariationList.size(); i++) {
                CatalogItemVariation variation = newVariationList.get(i);
                CatalogItemVariation.Builder builder =
                        new CatalogItemVariation.Builder(variation);
                builder.setOrdinal(i);
                newVariationBuilderList.add(builder);
            }
            this.variationBuilders = newVariationBuilderList;
        }
    }

    public boolean hasItemOptions() {
        return item.build().getAllItemOptionIds().size() > 0;
    }

    public List<String> getItemOptionSetIds() {
        return item.build().getAllItemOptionIds();
    }

    public LinkedHashMap<String, LinkedHashSet<String>> getItemOptionValueIdsByOptionIdsUsedInItem() {
        // Option ids appear in the order they are first met across variations. Repeated value ids
        // collapse into one entry.
        LinkedHashMap<String, LinkedHashSet<String>> result = new LinkedHashMap<>();

        for (CatalogItemVariation.Builder variationBuilder : variationBuilders) {
            CatalogItemVariation variation = variationBuilder.build();
            for (ItemOptionValueForItemVariation optionValue : variation.getAllItemOptionValues()) {
                String optionId = optionValue.item_option_id;
                String valueId = optionValue.item_option_value_id;

                if (!result.containsKey(optionId)) {
                    result.put(optionId, new LinkedHashSet<String>());
                }
                result.get(optionId).add(valueId);
            }
        }
        return result;
    }

    public boolean containsVariationsCreatedByComponentInventory() {
        for (CatalogItemVariation.Builder variationBuilder : variationBuilders) {
            // An empty variation list returns false. Any variation that is not both sellable and
            // stockable makes it true.
            if (!variationBuilder.isSellable() || !variationBuilder.isStockable()) {
                return true;
            }
        }
        return false;
    }

    ItemStockConversionEngineImpl getStockConversionEngine() {
        List<CatalogItemVariation> variations = new ArrayList<>();
        for (CatalogItemVariation.Builder builder : variationBuilders) {
            variations.add(builder.build());
        }
        return new ItemStockConversionEngineImpl(variations);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof ItemData)) {
            return false;
        }

        final ItemData that = (ItemData) obj;
        // Builders are compared through their built form, and variations must match position by
        // position. Measurement units, suggested names, temporary selections and the changed flags
        // do not take part.
        if (!this.item.build().equals(that.item.build())) {
            return false;
        }

        if (this.variationBuilders.size() != that.variationBuilders.size()) {
            return false;
        }

        for (int i = 0; i < this.variationBuilders.size(); i++) {
            if (!this.variationBuilders.get(i).build().equals(that.variationBuilders.get(i).build())) {
                return false;
            }
        }

        if (!Objects.equal(this.reportingCategoryId, that.reportingCategoryId)) {
            return false;
        }

        if (!Objects.equal(this.reportingCategoryName, that.reportingCategoryName)) {
            return false;
        }

        if (!Objects.equal(this.currentCategoryIdToOrdinalMap,
                that.currentCategoryIdToOrdinalMap)) {
            return false;
        }

        if (!Objects.equal(this.selectedCategoryNames, that.selectedCategoryNames)) {
            return false;
        }

        if (!Objects.equal(this.selectedCategoryIds, that.selectedCategoryIds)) {
            return false;
        }

        if (!Objects.equal(this.allEnabledTaxes, that.allEnabledTaxes)) {
            return false;
        }

        return true;
    }

    public static final Parcelable.Creator<ItemData> CREATOR = new Creator<ItemData>() {
        @Override
        public ItemData createFromParcel(Parcel source) {
            // Reads must follow exactly the order and types written in writeToParcel. Any change
            // to one side has to be made on the other.
            CatalogItem.Builder item = CatalogItem.Builder.fromByteArray(source.createByteArray());

            int variationCount = source.readInt();
            List<CatalogItemVariation.Builder> variationBuilders =
                    new ArrayList<>();
            for (int i = 0; i < variationCount; i++) {
                variationBuilders.add(
                        CatalogItemVariation.Builder.fromByteArray(source.createByteArray()));
            }

            int enabledTaxesCount = source.readInt();
            List<CatalogTax> allEnabledTaxes = new ArrayList<>();

            for (int i = 0; i < enabledTaxesCount; i++) {
                allEnabledTaxes.add(CatalogTax.fromByteArray(source.createByteArray()));
            }
            String reportingCatId = source.readString();
            String reportingCatName = source.readString();
            Map<String, Long> currentCategoryIdToOrdinalMap = new HashMap<>();
            source.readMap(currentCategoryIdToOrdinalMap, Long.class.getClassLoader());
            List<String> selectedCategoryNames = source.createStringArrayList();
            // Selected ids are written as a list and turned back into a set here, so their order
            // is not preserved across a parcel.
            Set<String> selectedCategoryIds = new HashSet<>(source.createStringArrayList());

            int measurementUnitsCount = source.readInt();
            Map<String, CatalogMeasurementUnit> measurementUnits = new LinkedHashMap<>();
            String measurementUnitsId;
            for (int i = 0; i < measurementUnitsCount; i++) {
                measurementUnitsId = source.readString();
                CatalogMeasurementUnit catalogMeasurementUnit;
                try {
                    // A failure to decode a unit is rethrown unchecked, because createFromParcel
                    // cannot throw checked exceptions.
                    catalogMeasurementUnit = CatalogMeasurementUnit.fromByteArray(
                            source.createByteArray());
                } catch (IOException exception) {
                    throw new RuntimeException(exception);
                }
                measurementUnits.put(measurementUnitsId, catalogMeasurementUnit);
            }
            List<String> autoCreateSuggestedCategoryNames = source.createStringArrayList();

            return new ItemData(item, variationBuilders, allEnabledTaxes, reportingCatId,
                    reportingCatName, currentCategoryIdToOrdinalMap, selectedCategoryNames,
                    selectedCategoryIds, measurementUnits, autoCreateSuggestedCategoryNames);
        }

        @Override
        public ItemData[] newArray(int size) {
            return new ItemData[size];
        }
    };

    @Override
    public int describeContents() {
        // The parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(item.toByteArray());

        // Each repeated section is prefixed by its count so CREATOR knows how many byte arrays to
        // read.
        dest.writeInt(variationBuilders.size());
        for (CatalogItemVariation.Builder builder : variationBuilders) {
            dest.writeByteArray(builder.toByteArray());
        }

        dest.writeInt(allEnabledTaxes.size());
        for (CatalogTax tax : allEnabledTaxes) {
            dest.writeByteArray(tax.toByteArray());
        }

        dest.writeString(reportingCategoryId);
        dest.writeString(reportingCategoryName);
        // The ordinal map is written with writeMap, and CREATOR reads its Long values back with
        // Long's class loader.
        dest.writeMap(currentCategoryIdToOrdinalMap);
        dest.writeStringList(selectedCategoryNames);
        dest.writeStringList(new ArrayList<>(selectedCategoryIds));
        // Units are written as id and bytes pairs in the LinkedHashMap's order, which CREATOR
        // rebuilds into a LinkedHashMap.
        dest.writeInt(measurementUnits.size());
        for (Map.Entry<String, CatalogMeasurementUnit> measurementUnitEntry
                : measurementUnits.entrySet()) {
            dest.writeString(measurementUnitEntry.getKey());
            dest.writeByteArray(measurementUnitEntry.getValue().toByteArray());
        }
        dest.writeStringList(autoCreateSuggestedCategoryNames);
    }
}
