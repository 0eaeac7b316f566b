/*
 * Holds the in-progress edits of one catalog item for the edit-item scope. It keeps a working copy
 * and a baseline of the item data and item options, plus taxes, modifiers, resources, photo and
 * SKU state. loadDataFromLibrary fills both copies, the screens change the working copy, and
 * comparisons against the baseline drive hasItemChanged, the variation diffs and the gtin checks.
 * Saving writes dirty variations, tax and modifier memberships, pending deletions and the item in
 * one Cogs write, then optionally syncs; the id-replacement methods later swap local ids for
 * server ones. As a Mortar Bundler it saves itself to a Bundle and restores from it, and while its
 * scope lives it follows photo URI updates on the bus.
 */
package com.squareup.ui.items;

import android.net.Uri;
import android.os.Bundle;

import com.squareup.BundleKey;
import com.squareup.api.items.CategoryId;
import com.squareup.api.items.ItemOptionValueForItemVariation;
import com.squareup.api.items.MerchantCatalogObjectReference;
import com.squareup.api.sync.ObjectId;
import com.squareup.badbus.BadBus;
import com.squareup.catalog.EditItemVariationsState;
import com.squareup.checkout.CartItem;
import com.squareup.checkout.Tax;
import com.squareup.cogs.Cogs;
import com.squareup.cogs.WriteBuilder;
import com.squareup.dagger.SingleIn;
import com.squareup.inventory.componentinventory.AutoSkuState;
import com.squareup.payment.Order;
import com.squareup.payment.OrderFactory;
import com.squareup.protos.common.Money;
import com.squareup.shared.catalog.CatalogFeatureFlags;
import com.squareup.shared.catalog.connectv2.models.CatalogItemOption;
import com.squareup.shared.catalog.connectv2.models.CatalogItemOptionValue;
import com.squareup.shared.catalog.connectv2.models.CatalogResource;
import com.squareup.shared.catalog.engines.ItemStockConversionEngineImpl;
import com.squareup.shared.catalog.models.CatalogItem;
import com.squareup.shared.catalog.models.CatalogItemVariation;
import com.squareup.shared.catalog.models.CatalogObject;
import com.squareup.shared.catalog.models.CatalogTax;
import com.squareup.shared.catalog.sync.SyncCallback;
import com.squareup.shared.catalog.synthetictables.CategoryItemLookupTableReader;
import com.squareup.taxes.itemtax.models.TaxModelWrapper;
import com.squareup.thread.FileThread;
import com.squareup.ui.items.resource.ResourceData;
import com.squareup.ui.photo.ItemPhoto;
import com.squareup.util.Files;
import com.squareup.util.Objects;
import com.squareup.util.Strings;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import shadow.mortar.MortarScope;
import shadow.mortar.bundler.Bundler;

import static com.squareup.checkout.Tax.mapCatalogTaxes;
import static com.squareup.cogs.CogsTasks.write;
import static com.squareup.ui.items.EditItemState.ItemImageState.CLEAN;
import static com.squareup.ui.items.EditItemState.ItemImageState.DELETED;
import static com.squareup.ui.items.EditItemState.ItemImageState.DIRTY;
import static com.squareup.util.Strings.isBlank;
import static shadow.com.squareup.mortar.MortarScopes.disposeOnExit;

/**
 * One instance serves the whole edit-item scope, so every screen in that scope reads and edits the
 * same working copy.
 */
@SingleIn(EditItemScope.class)
public class EditItemState implements Bundler {

  /**
   * Bundle keys shared by onSave and onLoad; each must be distinct within the bundle and identical
   * between a save and the restore that reads it.
   */
  private static final String ITEM_DATA_KEY = "ITEM_DATA_KEY";
  private static final String ITEM_DATA_ORIGINAL_KEY = "ITEM_DATA_ORIGINAL_KEY";
  private static final String IMAGE_FILE_KEY = "IMAGE_FILE";
  private static final String NEW_ITEM_KEY = "NEW_ITEM";
  /**
   * Reads and writes itemImageState as an enum under BITMAP_STATE_KEY; it is built in the
   * constructor with BundleKey.forEnum.
   */
  private final BundleKey<ItemImageState> itemImageStateBundleKey;
  private static final String BITMAP_PATH_KEY = "ITEM_BITMAP_FILE";
  private static final String BITMAP_STATE_KEY = "ITEM_BITMAP_STATE";
  private static final String ITEM_PHOTO_OBJECT_ID = "ITEM_PHOTO_OBJECT_ID";
  private static final String ITEM_PHOTO_IMAGE_URL = "ITEM_PHOTO_IMAGE_URL";
  private static final String SHOULD_SHOW_DEFAULT_UNITS_KEY = "SHOULD_SHOW_DEFAULT_UNITS";
  private static final String HAS_LOCALLY_DISABLED_VARIATION_KEY =
      "HAS_LOCALLY_DISABLED_VARIATION_KEY";
  private static final String TAXES_KEY = "TAXES_KEY";
  private static final String TAX_MODEL_WRAPPER_KEY = "TAX_MODEL_WRAPPER_KEY";
  private static final String MODIFIERS_KEY = "MODIFIERS_KEY";
  private static final String CATALOG_VERSION_KEY = "CATALOG_VERSION_KEY";
  private static final String EXISTING_VARIATION_KEY = "EXISTING_VARIATION_KEY";
  private static final String ITEM_OPTION_DATA_KEY = "ITEM_OPTION_DATA_KEY";
  private static final String ITEM_OPTION_DATA_ORIGINAL_KEY = "ITEM_OPTION_DATA_ORIGINAL_KEY";
  private static final String RESOURCES_KEY = "RESOURCES_KEY";
  private static final String AUTO_SKU_STATE_KEY = "AUTO_SKU_STATE_KEY";
  private static final String GENERATE_SKUS_KEY = "GENERATE_SKUS_KEY";

  private final ItemPhoto.Factory itemPhotos;
  private final ImageUploader imageUploader;
  private final BadBus badBus;
  private final File cacheDir;
  private final Executor fileThreadExecutor;
  private OrderFactory orderFactory;
  private final EditItemConfiguration editItemConfiguration;

  /**
   * Set from the loaded or restored item data, and rewritten to the server token by
   * addServerIdAndVersionToItemAndVariations.
   */
  private String itemId;
  boolean isNewItem;
  private CatalogFeatureFlags catalogFeatureFlags;
  /**
   * Working copy the screens edit; itemDataOriginal is the baseline taken at load time that every
   * change check compares against.
   */
  private ItemData itemData;
  private ItemData itemDataOriginal;
  /**
   * An image picked but not yet turned into a bitmap file; any non-null value counts as an unsaved
   * change in hasItemChanged, and setBitmapFile reads its scheme and path.
   */
  Uri newImageToEdit;
  private Taxes taxes;
  TaxModelWrapper taxModelWrapper;
  Modifiers modifiers;
  /**
   * CLEAN after a load or resetBitmap, DIRTY after setBitmapFile, DELETED after deleteBitmap; the
   * save switch uploads, clears the image id, or does nothing to match.
   */
  ItemImageState itemImageState;
  private ResourceData resourceData;
  /**
   * Catalog objects to delete on the next save; a save removes only the entries it actually wrote,
   * and only after its write succeeds.
   */
  private Set<CatalogObject<?>> pendingDeletions = new HashSet<>();
  private File itemBitmapFile;
  ItemPhoto itemPhoto;
  /**
   * Ids of the variations present at a load where viewNeedsData was false; otherwise left as is,
   * and onSave writes it only when non-null.
   */
  Set<String> existingVariationIds;
  long catalogVersion;
  private boolean shouldShowDefaultUnits;
  /**
   * Fixed values passed to the placeholder TaxModelWrapper built in the constructor.
   */
  private final Boolean isTaxable = true;
  private final Boolean isDirty = false;
  /**
   * UNKNOWN until setHasLocallyDisabledVariation records YES or NO; saved and restored by enum
   * ordinal.
   */
  private HasLocallyDisabledVariation hasLocallyDisabledVariation;
  private ItemOptionData itemOptionData;
  ItemOptionData itemOptionDataOriginal;
  AutoSkuState autoSkuState;
  /**
   * SKUs generated in this editing session; cleared by a fresh load, restored from the bundle, and
   * only added to by updateGeneratedSkus.
   */
  Set<String> generatedSkus = new HashSet<>();

  /**
   * Set together with editItemSessionId by setAutoCreateSessionId.
   */
  private String autoCreateSessionId;

  private String queryToken;
  private String editItemSessionId;

  @Inject public EditItemState(ImageUploader imageUploader, File cacheLocation,
      ItemPhoto.Factory itemPhotos, BadBus badBus, EditItemConfiguration editItemConfiguration,
      @FileThread Executor fileThreadExecutor, OrderFactory orderFactory) {
    this.imageUploader = imageUploader;
    this.cacheDir = cacheLocation;
    this.itemPhotos = itemPhotos;
    this.badBus = badBus;
    this.fileThreadExecutor = fileThreadExecutor;
    // The bundle key is built per instance from the enum class so onSave and onLoad agree on how
    // the state is stored.
    this.itemImageStateBundleKey =
        BundleKey.forEnum(BITMAP_STATE_KEY, ItemImageState.class);
    // itemId has not been set yet, so these placeholders carry a null id; loadDataFromLibrary or
    // onLoad replaces them.
    this.taxes = new Taxes(itemId);
    this.taxModelWrapper = new TaxModelWrapper(new ArrayList<>(), isTaxable, isDirty);
    this.modifiers = new Modifiers(itemId);
    this.editItemConfiguration = editItemConfiguration;
    this.hasLocallyDisabledVariation = HasLocallyDisabledVariation.UNKNOWN;
    this.orderFactory = orderFactory;
  }

  /**
   * Bus handler: swaps in the new URI only when the event's item id matches the current photo's;
   * events arriving with no photo, a photo without an id, or another item's id are ignored.
   */
  private void onImageUrlUpdated(ItemPhoto.Factory.ImageUriUpdated event) {
    if (itemPhoto != null && itemPhoto.getItemId() != null && itemPhoto.getItemId()
        .equals(event.getItemId())) {
      itemPhoto = itemPhoto.withNewUri(Uri.parse(event.getUri()));
    }
  }

  /**
   * Item option data is replaced on every call, with working and baseline fields pointing at the
   * same passed object. The rest is replaced only when the view asks for fresh data or nothing has
   * been loaded yet, so a later call with viewNeedsData false keeps edits already made.
   */
  public void loadDataFromLibrary(boolean viewNeedsData, CatalogFeatureFlags catalogFeatureFlags,
      ItemData itemData, ItemOptionData itemOptionData, String imageUrl, Taxes taxes,
      TaxModelWrapper taxModelWrapper, Modifiers modifiers, List<CatalogResource> resources,
      long catalogVersion, AutoSkuState autoSkuState) {
    this.catalogFeatureFlags = catalogFeatureFlags;
    this.itemOptionData = itemOptionData;
    itemOptionDataOriginal = itemOptionData;
    if (viewNeedsData || this.itemData == null) {
      this.itemData = itemData;
      itemId = itemData.item.getId();
      // The baseline comes from cloneItemData at load time; hasItemChanged and the variation diffs
      // compare the working copy against it.
      itemDataOriginal = itemData.cloneItemData();
      // A fresh load drops deletions and image changes queued against the earlier data, and resets
      // the image to CLEAN.
      pendingDeletions.clear();
      itemImageState = CLEAN;
      this.taxes = taxes;
      this.taxModelWrapper = taxModelWrapper;
      this.modifiers = modifiers;
      this.resourceData = new ResourceData(resources);
      // New items skip the stored-photo lookup; itemPhoto stays as it was.
      if (!isNewItem) {
        itemPhoto = itemPhotos.get(itemId, imageUrl);
      }
      this.catalogVersion = catalogVersion;
      // existingVariationIds and shouldShowDefaultUnits are only filled when the view did not
      // request data; shouldShowDefaultUnits is true when the loaded item has no measurement
      // units.
      if (!viewNeedsData) {
        existingVariationIds = getOriginalVariationIds();
        shouldShowDefaultUnits = itemData.measurementUnits.isEmpty();
      }
      this.autoSkuState = autoSkuState;
      generatedSkus.clear();
    }
  }

  /**
   * Image handling runs first, before the catalog write is even built: DIRTY starts an upload of
   * itemBitmapFile under the current item id, and DELETED clears the image id on the item builder
   * so the item written later carries none. The write is then assembled and run through
   * cogs.execute, whose second callback finishes the bookkeeping and the optional sync.
   */
  private void saveToCatalogStoreAndOptionallySync(Cogs cogs, boolean shouldUpdateVariations,
      boolean shouldSync, SyncCallback<Void> syncCallback) {

    switch (itemImageState) {
      case DIRTY:
        imageUploader.uploadImage(itemData.item.getId(), itemBitmapFile);
        break;
      case DELETED:
        itemData.item.clearImageId();
        break;
      case CLEAN:
        break;
      default:
        throw new AssertionError("Unhandled image state " + itemImageState);
    }

    final WriteBuilder builder = write();

    if (shouldUpdateVariations) {
      // Only write variations that are dirty.
      for (int i = 0; i < itemData.variationBuilders.size(); ++i) {
        CatalogItemVariation.Builder variationDataToUpdate = itemData.variationBuilders.get(i);
        // Ordinals follow list position (first variation 0, second 1, and so on) and are set on
        // every builder before the dirty check, while only dirty builders are added to the write.
        variationDataToUpdate.setOrdinal(i);
        CatalogItemVariation variationToUpdate = variationDataToUpdate.build();
        if (variationDataToUpdate.isDirty()) {
          builder.update(variationToUpdate);
        }
      }
    }

    // Snapshot the pending deletions so only the ones written here are cleared once the save
    // succeeds.
    final List<CatalogObject<?>> deletionsToPerform = new ArrayList<>(pendingDeletions);

    // Tax and modifier membership changes and the deletion snapshot go into the same builder as
    // the item, so builder.perform writes them together.
    builder.update(taxes.getNewMemberships())
        .update(modifiers.getNewlyEnabledMemberships())
        .update(modifiers.getNewlyDisabledMemberships())
        .delete(deletionsToPerform)
        .delete(taxes.getDeletedMemberships());

    cogs.execute(local-> {
      // The existence check is skipped when isNewItem is true; for an existing item it uses the
      // current itemId, which may already be a server token.
      if (!isNewItem && local.<CatalogItem>findByIdOrNull(CatalogItem.class, itemId) == null) {

        // The existing item is no longer in the local catalog; return null to fail the save.
        return null;
      }

      // Categories are rebuilt from scratch: every category the item currently has is removed,
      // then the reporting category and the other selected categories are added back with
      // ordinals.
      if (editItemConfiguration.getCanUseAdvancedCategories()) {
        // First remove all current categories
        itemData.item.removeCategories(new ArrayList<>(itemData.currentCategoryIdToOrdinalMap.keySet()));
        String reportingCategoryId = itemData.reportingCategoryId;
        CategoryItemLookupTableReader categoryItemLookupTableReader =
            local.getSyntheticTableReader(CategoryItemLookupTableReader.class);
        Long reportingCategoryOrdinal = null;
        // A reporting category keeps the ordinal the item already had in it; otherwise
        // findNextItemOrdinalForCategory supplies one. For example, an item at ordinal 3 in
        // category A stays at 3 when A is the reporting category.
        if (reportingCategoryId != null) {
          reportingCategoryOrdinal =
              itemData.currentCategoryIdToOrdinalMap.get(reportingCategoryId);
          if (reportingCategoryOrdinal == null) {
            reportingCategoryOrdinal = (long) categoryItemLookupTableReader.findNextItemOrdinalForCategory(reportingCategoryId);
          }
          itemData.item.setReportingCategory(reportingCategoryId,
              reportingCategoryOrdinal.intValue());
          // Removing the reporting category from selectedCategoryIds keeps it from being added a
          // second time as an ordinary category; this changes itemData itself.
          itemData.selectedCategoryIds.remove(reportingCategoryId);
        }
        if (!itemData.selectedCategoryIds.isEmpty()) {
          List<CategoryId> categoryIds = new ArrayList<>();
          for (String categoryId : itemData.selectedCategoryIds) {
            Long ordinal = itemData.currentCategoryIdToOrdinalMap.get(categoryId);
            // A stored ordinal is kept unless it equals the reporting category's ordinal. With
            // reporting ordinal 5, a category stored at 5 gets a looked-up ordinal, one stored at
            // 2 keeps 2, and one with no stored ordinal is looked up.
            ordinal = ((ordinal != null) && !ordinal.equals(reportingCategoryOrdinal)) ? ordinal
                : (long) categoryItemLookupTableReader.findNextItemOrdinalForCategory(categoryId);
            categoryIds.add(new CategoryId(new ObjectId.Builder().id(categoryId).build(), ordinal));
          }
          itemData.item.addCategories(categoryIds);
        }
      }
      // The item is built only after the category changes above, so the written item includes
      // them.
      builder.update(itemData.item.build());
      return builder.perform(local);
    }, result -> {
      // If result.get() throws, the lines after it do not run: pendingDeletions keeps every entry
      // and no sync starts.
      result.get();
      // Only the snapshot taken before the write is removed; deletions queued while the write ran
      // stay for the next save.
      pendingDeletions.removeAll(deletionsToPerform);
      if (shouldSync) {
        cogs.sync(syncCallback, false);
      }
    });
  }

  void saveToCatalogStoreAndSync(Cogs cogs, boolean shouldUpdateVariations,
      SyncCallback<Void> syncCallback) {
    // Saves and then syncs with the given callback once the local write completes.
    saveToCatalogStoreAndOptionallySync(cogs, shouldUpdateVariations, true, syncCallback);
  }

  void saveToCatalogStoreWithoutSync(Cogs cogs, boolean shouldUpdateVariations) {
    // Saves locally only; no sync is started and no callback is needed.
    saveToCatalogStoreAndOptionallySync(cogs, shouldUpdateVariations, false, null);
  }

  /**
   * Replaces the local ids of the item and its variations with the server tokens and references
   * found in the given map.
   */
  void addServerIdAndVersionToItemAndVariations(
      Map<String, MerchantCatalogObjectReference> tokenToReference) {
    // The item is looked up by the current local itemId; when found, the token is copied into
    // itemId, taxes and modifiers so later membership writes and new variations use it.
    MerchantCatalogObjectReference itemMerchantCatalogObjectRef = tokenToReference.get(itemId);
    if (itemMerchantCatalogObjectRef != null) {
      String itemToken = itemMerchantCatalogObjectRef.catalog_object_token;
      itemData.item.setId(itemToken)
          .setMerchantCatalogObjectReference(itemMerchantCatalogObjectRef);
      itemId = itemToken;
      taxes.itemId = itemToken;
      modifiers.itemId = itemToken;
    }

    // Each variation is looked up by its own id. When the item was found, every variation gets the
    // item's token as its item id, even if the variation itself had no entry in the map.
    for (CatalogItemVariation.Builder variation : itemData.variationBuilders) {
      MerchantCatalogObjectReference variationReference = tokenToReference.get(variation.getId());
      if (variationReference != null) {
        variation.setId(variationReference.catalog_object_token)
            .setMerchantCatalogObjectReference(variationReference);
      }
      if (itemMerchantCatalogObjectRef != null) {
        variation.setItemId(itemMerchantCatalogObjectRef.catalog_object_token);
      }
    }
  }

  /**
   * Only the working itemData is rewritten; itemDataOriginal keeps its ids.
   */
  public void replaceItemOptionClientIdsWithServerIds(Map<String, String> clientIdToServerIds) {
    replaceItemOptionIdsInItemData(itemData, clientIdToServerIds);
  }

  private static void replaceItemOptionIdsInItemData(ItemData itemData,
      Map<String, String> clientIdToServerIds) {
    // Ids are read from a built snapshot because the builder's options are cleared next. Order is
    // kept and unmapped ids come back unchanged, so with c1 mapped to s1 the list [c1, s2] becomes
    // [s1, s2]; re-added options carry only their id.
    List<String> oldOptionIds = itemData.item.build().getAllItemOptionIds();
    itemData.item.removeAllOptions();
    for (String id : oldOptionIds) {
      if (clientIdToServerIds.containsKey(id)) {
        id = clientIdToServerIds.get(id);
      }
      itemData.item.addOption(new CatalogItemOption.Builder().setId(id).build());
    }
    // Variation option values also reference option ids, so they go through the same map.
    replaceItemOptionIdsInVariationData(itemData.variationBuilders, clientIdToServerIds);
  }

  private static void replaceItemOptionIdsInVariationData(
      List<CatalogItemVariation.Builder> variations, Map<String, String> clientIdToServerIds) {
    for (CatalogItemVariation.Builder builder : variations) {
      // Option id and value id are mapped separately through one map; with only c1 mapped to s1, a
      // value of option c1 and value v1 becomes option s1 and value v1.
      List<ItemOptionValueForItemVariation> oldValues = builder.build().getAllItemOptionValues();
      builder.removeAllOptionValues();
      for (ItemOptionValueForItemVariation value : oldValues) {
        String optionId = value.item_option_id;
        if (clientIdToServerIds.containsKey(value.item_option_id)) {
          optionId = clientIdToServerIds.get(value.item_option_id);
        }

        String optionValueId = value.item_option_value_id;
        if (clientIdToServerIds.containsKey(value.item_option_value_id)) {
          optionValueId = clientIdToServerIds.get(value.item_option_value_id);
        }

        // Each rebuilt value carries only the option id and value id.
        builder.addOptionValue(new CatalogItemOptionValue.Builder().setItemOptionID(optionId)
            .setId(optionValueId)
            .build());
      }
    }
  }

  @Override public String getMortarBundleKey() {
    // The class name keys this state in the Mortar bundle, so one saved state exists per class.
    return getClass().getName();
  }

  @Override public void onSave(Bundle outState) {
    // Nothing is written until both item copies exist; onLoad then finds no ITEM_DATA_KEY and
    // leaves the current state alone.
    if (itemData == null || itemDataOriginal == null) {
      return;
    }

    // The photo's item id and URL are saved so onLoad can rebuild the photo through
    // itemPhotos.get.
    if (itemPhoto != null) {
      outState.putString(ITEM_PHOTO_OBJECT_ID, itemPhoto.getItemId());
      outState.putString(ITEM_PHOTO_IMAGE_URL, itemPhoto.getUrl());
    }

    outState.putParcelable(ITEM_DATA_KEY, itemData);
    outState.putParcelable(ITEM_DATA_ORIGINAL_KEY, itemDataOriginal);
    outState.putParcelable(IMAGE_FILE_KEY, newImageToEdit);
    outState.putBoolean(NEW_ITEM_KEY, isNewItem);
    itemImageStateBundleKey.put(outState, itemImageState);
    // The path is stored only when a bitmap file exists; onLoad uses the presence of this key to
    // rebuild itemBitmapFile and the photo.
    if (itemBitmapFile != null) {
      outState.putString(BITMAP_PATH_KEY, itemBitmapFile.getPath());
    }
    outState.putBoolean(SHOULD_SHOW_DEFAULT_UNITS_KEY, shouldShowDefaultUnits);
    // Stored by ordinal, so restoring relies on the declaration order UNKNOWN, YES, NO staying
    // unchanged.
    outState.putInt(HAS_LOCALLY_DISABLED_VARIATION_KEY, hasLocallyDisabledVariation.ordinal());
    outState.putParcelable(TAXES_KEY, taxes);
    outState.putParcelable(TAX_MODEL_WRAPPER_KEY, taxModelWrapper);
    outState.putParcelable(MODIFIERS_KEY, modifiers);
    outState.putLong(CATALOG_VERSION_KEY, catalogVersion);
    if (this.existingVariationIds != null) {
      // Copied into an ArrayList because the bundle stores string lists; onLoad turns it back into
      // an insertion-ordered set.
      ArrayList<String> existingVariations = new ArrayList<>(this.existingVariationIds);
      outState.putStringArrayList(EXISTING_VARIATION_KEY, existingVariations);
    }
    outState.putParcelable(ITEM_OPTION_DATA_KEY, itemOptionData);
    outState.putParcelable(ITEM_OPTION_DATA_ORIGINAL_KEY, itemOptionDataOriginal);
    outState.putParcelable(RESOURCES_KEY, resourceData);
    outState.putParcelable(AUTO_SKU_STATE_KEY, autoSkuState);
    outState.putStringArrayList(GENERATE_SKUS_KEY, new ArrayList<>(generatedSkus));
  }

  @Override public void onLoad(Bundle savedState) {
    // Restoring is skipped when there is no bundle, when nothing was saved, or when the current
    // state already differs from its baseline, so edits still in memory win over saved ones.
    if (savedState == null || hasItemChanged() || !savedState.containsKey(ITEM_DATA_KEY)) {
      return;
    }

    String objectId = savedState.getString(ITEM_PHOTO_OBJECT_ID);
    // A blank or missing photo id leaves itemPhoto as it is.
    if (!isBlank(objectId)) {
      String imageUrl = savedState.getString(ITEM_PHOTO_IMAGE_URL);
      itemPhoto = itemPhotos.get(objectId, imageUrl);
    }
    itemData = savedState.getParcelable(ITEM_DATA_KEY);
    itemDataOriginal = savedState.getParcelable(ITEM_DATA_ORIGINAL_KEY);
    itemId = itemData.item.getId();
    newImageToEdit = savedState.getParcelable(IMAGE_FILE_KEY);
    isNewItem = savedState.getBoolean(NEW_ITEM_KEY);
    itemImageState = itemImageStateBundleKey.get(savedState);

    // When a bitmap path was saved, the photo rebuilt above is replaced by one for that file's
    // URI.
    if (savedState.containsKey(BITMAP_PATH_KEY)) {
      itemBitmapFile = new File(savedState.getString(BITMAP_PATH_KEY));
      itemPhoto = itemPhotos.get(itemBitmapFile.toURI().toString(), false);
    }
    shouldShowDefaultUnits = savedState.getBoolean(SHOULD_SHOW_DEFAULT_UNITS_KEY);
    // The index into values() is the ordinal written by onSave.
    hasLocallyDisabledVariation = HasLocallyDisabledVariation.values()[savedState.getInt(HAS_LOCALLY_DISABLED_VARIATION_KEY)];
    taxes = savedState.getParcelable(TAXES_KEY);
    taxModelWrapper = savedState.getParcelable(TAX_MODEL_WRAPPER_KEY);
    modifiers = savedState.getParcelable(MODIFIERS_KEY);
    catalogVersion = savedState.getLong(CATALOG_VERSION_KEY);
    ArrayList<String> existingVariations = savedState.getStringArrayList(EXISTING_VARIATION_KEY);
    // A missing list restores as null, matching onSave skipping a null set.
    existingVariationIds =
        existingVariations == null ? null : new LinkedHashSet<>(existingVariations);
    itemOptionData = savedState.getParcelable(ITEM_OPTION_DATA_KEY);
    itemOptionDataOriginal = savedState.getParcelable(ITEM_OPTION_DATA_ORIGINAL_KEY);
    resourceData = savedState.getParcelable(RESOURCES_KEY);
    autoSkuState = savedState.getParcelable(AUTO_SKU_STATE_KEY);
    generatedSkus = new HashSet<>(savedState.getStringArrayList(GENERATE_SKUS_KEY));
  }

  @Override public void onEnterScope(MortarScope scope) {
    // The subscription is tied to the scope by disposeOnExit, so onExitScope has nothing to
    // release.
    disposeOnExit(scope, badBus.events(ItemPhoto.Factory.ImageUriUpdated.class)
        .subscribe(this::onImageUrlUpdated));
  }

  @Override public void onExitScope() {
  }

  CatalogItemVariation.Builder createNewEmptyVariation() {
    // The new builder takes the current itemId, so after addServerIdAndVersionToItemAndVariations
    // it carries the server token.
    return new CatalogItemVariation.Builder(itemId);
  }

  /**
   * Tells the save what to do with the image: nothing, upload the bitmap, or clear the image id.
   */
  public enum ItemImageState {
    CLEAN, DIRTY, DELETED
  }

  boolean hasItemChanged() {
    // Before anything is loaded this returns false, which also lets onLoad restore. Afterwards it
    // returns true at the first difference found: item data, option data, dirty taxes, dirty
    // modifiers, image state, queued deletions, or a picked image.
    if (itemData == null || itemDataOriginal == null) {
      return false;
    }

    if (!itemData.equals(itemDataOriginal)) {
      return true;
    }

    if (!itemOptionData.equals(itemOptionDataOriginal)) {
      return true;
    }

    if (taxes.isDirty()) {
      return true;
    }

    if (modifiers.isDirty()) {
      return true;
    }

    if (itemImageState == DELETED || itemImageState == DIRTY) {
      return true;
    }
    if (pendingDeletions.size() > 0) {
      return true;
    }
    return newImageToEdit != null;
  }

  boolean shouldShowDefaultUnits() {
    return shouldShowDefaultUnits;
  }

  /**
   * UNKNOWN means no YES or NO has been recorded since construction or the last restore.
   */
  enum HasLocallyDisabledVariation {
    UNKNOWN, YES, NO
  }

  HasLocallyDisabledVariation hasLocallyDisabledVariation() {
    return hasLocallyDisabledVariation;
  }

  void setHasLocallyDisabledVariation(boolean hasLocallyDisabledVariation) {
    this.hasLocallyDisabledVariation =
        hasLocallyDisabledVariation ? HasLocallyDisabledVariation.YES
            : HasLocallyDisabledVariation.NO;
  }

  boolean isItemAssignedWithItemOptions() {
    return itemData.hasItemOptions();
  }

  /**
   * Returns the variations that are new (no matching id in the original state) or whose gtin
   * differs from the original state.
   */
  public List<CatalogItemVariation.Builder> getNewVariationsOrVariationsWithModifiedGtins() {
    // For example, with baseline v1 at gtin A and current [v1 at gtin B, v2], both are returned:
    // v1 because B differs from A, v2 because it has no baseline entry. Variations removed from
    // the list never appear.
    Map<String, CatalogItemVariation.Builder> originalVariationsById = getOriginalVariationsById();

    List<CatalogItemVariation.Builder> newVariationsOrVariationsWithModifiedGtins =
        new ArrayList<>();
    for (CatalogItemVariation.Builder currentVariation : itemData.variationBuilders) {
      String currentVariationId = currentVariation.getId();
      CatalogItemVariation.Builder originalVariation =
          originalVariationsById.get(currentVariationId);
      if (originalVariation == null) {
        // New variation without an original counterpart.
        newVariationsOrVariationsWithModifiedGtins.add(currentVariation);
      } else {
        String originalVariationGtin = originalVariation.getGtin();
        String currentVariationGtin = currentVariation.getGtin();
        if (!currentVariationGtin.equals(originalVariationGtin)) {
          newVariationsOrVariationsWithModifiedGtins.add(currentVariation);
        }
      }
    }

    return newVariationsOrVariationsWithModifiedGtins;
  }

  /**
   * Returns true if a gtin value is different from the original data and not blank,
   * false otherwise.
   */
  public boolean isGtinModifiedAndNonBlank() {
    // Returns at the first qualifying variation. For example, baseline v1 at gtin 123 and current
    // v1 at 456 gives true; a current gtin that is blank gives false for that variation, as does
    // an unchanged one.
    Map<String, CatalogItemVariation.Builder> originalVariationsById = getOriginalVariationsById();
    for (CatalogItemVariation.Builder currentVariation : itemData.variationBuilders) {
      String currentVariationId = currentVariation.getId();
      CatalogItemVariation.Builder originalVariation =
          originalVariationsById.get(currentVariationId);
      String currentVariationGtin = currentVariation.getGtin();
      if (originalVariation == null) {
        // Just return true if it is non-blank because the original version did not have the
        // current variation id.
        if (!Strings.isBlank(currentVariationGtin)) {
          return true;
        }
      } else {
        String originalVariationGtin = originalVariation.getGtin();
        if (!Strings.isBlank(currentVariationGtin) && !currentVariationGtin.equals(
            originalVariationGtin)) {
          // Return true if the current gtin differs from the original gtin and it is non-blank
          // for an existing variation (matching id).
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Ids seen twice keep the later builder; iteration order follows the baseline list.
   */
  private Map<String, CatalogItemVariation.Builder> getOriginalVariationsById() {
    Map<String, CatalogItemVariation.Builder> originalValuesPresentInUpdatedList =
        new LinkedHashMap<>();
    for (CatalogItemVariation.Builder originalVariation : itemDataOriginal.variationBuilders) {
      originalValuesPresentInUpdatedList.put(originalVariation.getId(), originalVariation);
    }
    return originalValuesPresentInUpdatedList;
  }

  boolean hasItemEverUsedItemOptions() {
    // True when either copy has options, so an item whose options were all removed still counts.
    return itemData.hasItemOptions() || (itemDataOriginal != null && itemDataOriginal.hasItemOptions());
  }

  boolean hasEcomAvailabilityChanged() {
    // Returns false before a baseline exists; otherwise compares the ecom flag of the baseline and
    // the working item.
    if (itemDataOriginal == null) {
      return false;
    }
    boolean oldValue = itemDataOriginal.item.isEcomAvailable();
    boolean currentValue = itemData.item.isEcomAvailable();
    return  oldValue != currentValue;
  }

  public boolean assignedItemOptionsHaveChanged() {
    // A missing baseline counts as no option sets; the list comparison is order-sensitive, so the
    // same ids in another order also count as changed.
    List<String> oldOptionSetIds =
        itemDataOriginal != null ? itemDataOriginal.getItemOptionSetIds() : new ArrayList<>();
    List<String> newOptionSetIds = itemData.getItemOptionSetIds();
    return !oldOptionSetIds.equals(newOptionSetIds);
  }

  EditItemVariationsState getModifiedItemVariations() {
    // Returns a fresh diff on each call; see buildModifiedVariations.
    return buildModifiedVariations();
  }

  /**
   * Diffs working variations against the baseline by id, and sets ordinals on the working builders
   * as a side effect. variationsChanged is set by any addition, deletion or price change, while
   * other edits only land in modified. Baseline [v1 at 100, v2] and current [v1 at 150, v3] give
   * added [v3], modified [v1], deleted [v2], with both flags true.
   */
  EditItemVariationsState buildModifiedVariations() {
    Map<String, CatalogItemVariation.Builder> originalValuesPresentInUpdatedList = new LinkedHashMap<>();
    for (CatalogItemVariation.Builder originalVariation : itemDataOriginal.variationBuilders) {
      originalValuesPresentInUpdatedList.put(originalVariation.getId(), originalVariation);
    }

    Map<String, CatalogItemVariation.Builder> updatedValuesAcrossAllLists = new LinkedHashMap<>();
    boolean variationsChanged = false;
    int ordinal = 0;
    for (CatalogItemVariation.Builder updatedVariation : itemData.variationBuilders) {
      updatedValuesAcrossAllLists.put(updatedVariation.getId(),
          updatedVariation.setOrdinal(ordinal));
      ordinal++;
    }

    List<CatalogItemVariation> modified = new ArrayList<>();
    List<CatalogItemVariation> added = new ArrayList<>();
    List<CatalogItemVariation> deleted = new ArrayList<>();
    boolean priceChanged = false;

    for (CatalogItemVariation.Builder updatedVariation : itemData.variationBuilders) {
      CatalogItemVariation.Builder originalVariation =
          originalValuesPresentInUpdatedList.get(updatedVariation.getId());

      if (originalVariation == null) {
        added.add(updatedVariation.build());
        variationsChanged = true;
      } else if (!Objects.equal(originalVariation.build(), updatedVariation.build())) {
        // Only collect variations that actually changed.
        modified.add(updatedVariation.build());

        // Objects.equal treats two null prices as equal, so a variation without a price on both
        // sides does not count as a price change.
        if (!Objects.equal(originalVariation.getPrice(), updatedVariation.getPrice())) {
          variationsChanged = true;
          priceChanged = true;
        }
      }
    }

    // Baseline variations whose id no longer appears in the working list are the deletions.
    for (CatalogItemVariation.Builder originalVariation : itemDataOriginal.variationBuilders) {
      CatalogItemVariation.Builder updatedVariation =
          updatedValuesAcrossAllLists.get(originalVariation.getId());
      if (updatedVariation == null) {
        deleted.add(originalVariation.build());
        variationsChanged = true;
      }
    }

    return new EditItemVariationsState(
        added,
        modified,
        deleted,
        variationsChanged,
        priceChanged
    );
  }


  /**
   * Finds baseline variations missing from the working list by id and returns their merchant
   * catalog tokens; those whose token is null are left out.
   */
  List<String> getDeletedVariationCatalogTokens() {
    // Map current variations by id to make comparison easier
    Map<String, CatalogItemVariation.Builder> updatedValuesAcrossAllLists = new LinkedHashMap<>();
    for (CatalogItemVariation.Builder updatedVariation : itemData.variationBuilders) {
      updatedValuesAcrossAllLists.put(updatedVariation.getId(), updatedVariation);
    }

    List<String> deletedCatalogTokens = new ArrayList<>();
    for (CatalogItemVariation.Builder originalVariation : itemDataOriginal.variationBuilders) {
      CatalogItemVariation.Builder updatedVariation =
          updatedValuesAcrossAllLists.get(originalVariation.getId());
      if (updatedVariation == null) {
        String catalogToken =
            originalVariation.build().getMerchantCatalogObjectToken();
        if (catalogToken != null) {
          deletedCatalogTokens.add(catalogToken);
        }
      }
    }
    return deletedCatalogTokens;
  }

  void setBitmapFile(File itemBitmapFile) {
    // The previously picked image is deleted only when it is a file URI directly inside cacheDir;
    // the deletion is handed to the file thread executor.
    if (newImageToEdit.getScheme().equals("file")) {
      File previousFile = new File(newImageToEdit.getPath());
      if (previousFile.getParentFile().equals(cacheDir)) {
        Files.deleteSilently(previousFile, fileThreadExecutor);
      }
    }

    // The new file becomes the override photo for itemId and the state turns DIRTY, so the next
    // save uploads it.
    this.itemBitmapFile = itemBitmapFile;
    String uri = itemBitmapFile.toURI().toString();
    itemPhotos.setOverride(itemId, uri);
    itemPhoto = itemPhotos.get(uri, false);
    itemImageState = DIRTY;
  }

  void deleteBitmap() {
    // Clears the override and drops the reference to itemBitmapFile; DELETED makes the next save
    // clear the item's image id.
    itemPhotos.clearOverride(itemId);
    itemImageState = DELETED;
    itemBitmapFile = null;
  }

  void resetBitmap() {
    // Deletes the bitmap file on the file thread when there is one, then returns the photo and
    // state to CLEAN so the next save leaves the image alone.
    if (itemBitmapFile != null) {
      Files.deleteSilently(itemBitmapFile, fileThreadExecutor);
    }
    itemPhotos.clearOverride(itemId);
    itemPhoto = itemPhotos.get(null, false);
    itemImageState = CLEAN;
  }

  /**
   * Calculates the inclusive taxes applied to the provided price
   *
   * @param price the price to check included tax for
   * @return the included taxes, or null if none exist
   */
  Money calculateIncludedTax(Money price) {

    // Keeps only the enabled taxes applied to this item and notes whether any is inclusive; with
    // none inclusive it returns null without building an order.
    List<CatalogTax> applicableCatalogTaxes = new ArrayList<>();
    boolean hasInclusiveTaxes = false;
    // Collect the enabled taxes that are applied to this item
    for (CatalogTax catalogTax : itemData.allEnabledTaxes) {
      boolean hasTax = taxes.isTaxAppliedToItem(catalogTax.getId());
      if (hasTax) {
        applicableCatalogTaxes.add(catalogTax);
        if (catalogTax.isInclusive()) {
          hasInclusiveTaxes = true;
        }
      }
    }

    if (!hasInclusiveTaxes) {
      return null;
    }

    // The order learns every enabled tax, while the cart line applies only those applied to this
    // item.
    Map<String, Tax> availableTaxes = mapCatalogTaxes(itemData.allEnabledTaxes);
    Map<String, Tax> applicableTaxes = mapCatalogTaxes(applicableCatalogTaxes);

    // Currency comes from the price and rounding from the configuration; the order holds a single
    // variable-price line at the given amount, and its inclusive tax share is returned.
    Order order = orderFactory.builder()
        .currencyCode(price.currency_code)
        .availableTaxes(availableTaxes)
        .roundingType(editItemConfiguration.getPaymentRoundingType())
        .build();

    CartItem item = new CartItem.Builder()
        .variablePrice(price)
        .appliedTaxes(applicableTaxes)
        .build();

    order.pushItem(item);

    return order.getInclusiveTaxesForItem(item);
  }

  boolean hasInclusiveTaxesApplied() {
    // Same filter as calculateIncludedTax, but stops at the first applied inclusive tax.
    for (CatalogTax catalogTax : itemData.allEnabledTaxes) {
      boolean hasTax = taxes.isTaxAppliedToItem(catalogTax.getId());
      if (hasTax && catalogTax.isInclusive()) {
        return true;
      }
    }
    return false;
  }

  ItemData getItemData() {
    return itemData;
  }

  public String getMerchantCatalogObjectToken() {
    return itemData.item.getMerchantCatalogObjectToken();
  }

  ItemData getItemDataOriginal() {
    return itemDataOriginal;
  }

  ItemOptionData getItemOptionData() {
    return itemOptionData;
  }

  List<CatalogResource> getResourceData() {
    return resourceData.getResources();
  }

  void setItemOptionData(ItemOptionData itemOptionData) {
    this.itemOptionData = itemOptionData;
  }

  ItemOptionData.ChangedItemOptions findChangedItemOptionsAndValues() {
    return ItemOptionData.findChangedItemOptions(itemOptionDataOriginal, itemOptionData);
  }

  void updateItemOptionDataAfterSave(Map<String, CatalogItemOption> catalogUpdatedItemOption) {
    // Starts from the baseline options; putAll replaces same-id entries in place and appends new
    // ids at the end. Working and baseline then point at one new ItemOptionData built from that
    // map.
    Map<String, CatalogItemOption> updatedItemOptionData =
        new LinkedHashMap<>(itemOptionDataOriginal.getAllItemOptionsByIds());
    updatedItemOptionData.putAll(catalogUpdatedItemOption);
    itemOptionData = itemOptionDataOriginal = new ItemOptionData(updatedItemOptionData.values());
  }

  Set<String> getOriginalVariationIds() {
    // Insertion-ordered, following the baseline variation list.
    Set<String> originalVariationIds = new LinkedHashSet<>();
    for (CatalogItemVariation.Builder originalVariation : itemDataOriginal.variationBuilders) {
      originalVariationIds.add(originalVariation.getId());
    }
    return originalVariationIds;
  }

  ItemStockConversionEngineImpl getStockConversionEngine() {
    return itemData.getStockConversionEngine();
  }

  void updateGeneratedSkus(Set<String> generatedSkus) {
    // Adds to the existing set; duplicates collapse and nothing is removed here.
    this.generatedSkus.addAll(generatedSkus);
  }

  String getItemId() {
    return itemId;
  }

  public Set<CatalogObject<?>> getPendingDeletions() {
    // Returns the field itself, so a caller's changes alter what the next save deletes.
    return pendingDeletions;
  }

  public void setPendingDeletions(Set<CatalogObject<?>> pendingDeletions) {
    // Replaces the set outright; a save already running removes its snapshot from whichever set is
    // current when it finishes.
    this.pendingDeletions = pendingDeletions;
  }

  public Taxes getTaxes() {
    return taxes;
  }

  public void setTaxes(Taxes taxes) {
    this.taxes = taxes;
  }

  public String getAutoCreateSessionId() {
    return autoCreateSessionId;
  }

  public void setAutoCreateSessionId(String autoCreateSessionId) {
    // Also sets editItemSessionId, which has no other setter, so both ids share this value.
    this.autoCreateSessionId = autoCreateSessionId;
    this.editItemSessionId = autoCreateSessionId;
  }

  public CatalogFeatureFlags getCatalogFeatureFlags() {
    return catalogFeatureFlags;
  }

  public String getQueryToken() {
    return queryToken;
  }

  public void setQueryToken(String searchQueryToken){
    this.queryToken = searchQueryToken;
  }

  public String getEditItemSessionId() {
    return editItemSessionId;
  }
}
