/*
 * Wraps an SQLCursor holding library query results: it forwards every cursor call to the wrapped
 * cursor and turns the current row into a LibraryEntry. The constructor resolves each column index
 * once by name; the reading code treats an index of -1 as a column the query did not select.
 * Object types are stored as their position in a fixed list, written by
 * objectTypeToOrderedLibraryType and decoded again in getLibraryEntry. The search filter is only
 * carried along for callers to read.
 */
package com.squareup.shared.catalog.synthetictables;

import com.squareup.api.items.Discount;
import com.squareup.api.items.Item;
import com.squareup.api.items.Surcharge;
import com.squareup.api.items.TicketGroup;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject;
import com.squareup.shared.catalog.connectv2.models.CatalogMeasurementUnit;
import com.squareup.shared.catalog.data.models.CatalogModelCategoryType;
import com.squareup.shared.catalog.data.models.CatalogModelObjectType;
import com.squareup.shared.catalog.utils.PreconditionUtils;
import com.squareup.shared.catalog.utils.StringUtils;
import com.squareup.shared.sql.SQLCursor;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Decorates a cursor with typed accessors to the columns returned
 * by a library query, builds a {@link LibraryEntry} object
 * with those columns.
 */
public class LibraryCursor implements SQLCursor {

  /**
   * The position of each {@link CatalogModelObjectType} in this list is the number encoded in the
   * "ordered library type" column, so that types can be converted into a number and back again.
   * Types missing from this list are rejected by
   * {@link #objectTypeToOrderedLibraryType(CatalogModelObjectType)}.
   */
  private static final List<CatalogModelObjectType> orderedLibraryTypes = Collections.unmodifiableList(Arrays.asList(
      CatalogModelObjectType.CATEGORY, CatalogModelObjectType.ITEM, CatalogModelObjectType.DISCOUNT,
      CatalogModelObjectType.ITEM_MODIFIER_LIST, CatalogModelObjectType.DINING_OPTION,
      CatalogModelObjectType.SURCHARGE, CatalogModelObjectType.TICKET_GROUP));

  /**
   * Example: CATEGORY gives "0", ITEM gives "1" and TICKET_GROUP gives "6". The result is a
   * decimal string, which getLibraryEntry parses back with Integer.parseInt.
   */
  public static String objectTypeToOrderedLibraryType(CatalogModelObjectType type) {
    int orderedType = orderedLibraryTypes.indexOf(type);
    // indexOf returns -1 for any type not in orderedLibraryTypes, so such a type cannot be
    // encoded.
    if (orderedType == -1) {
      throw new IllegalArgumentException(type + " not supported in library.");
    }
    return Integer.toString(orderedType);
  }

  /**
   * Every SQLCursor method delegates here, so moving or closing this wrapper moves or closes this
   * cursor.
   */
  private final SQLCursor cursor;
  /**
   * May be null; getSearchFilter turns null into an empty string.
   */
  private final String searchFilter;
  /**
   * Filled once in the constructor. Several readers check for -1 before reading, but others read
   * without that check, so the query must select those columns.
   */
  private final int objectIdColumnIndex;
  private final int objectTypeColumnIndex;
  private final int nameColumnIndex;
  private final int imageIdColumnIndex;
  private final int imageUrlColumnIndex;
  private final int variationsCountColumnIndex;
  private final int sellableVariationCountColumnIndex;
  private final int soldOutVariationsCountColumnIndex;
  private final int soldOutWithExpirationVariationsCountColumnIndex;
  private final int priceAmountColumnIndex;
  private final int priceCurrencyColumnIndex;
  private final int durationColumnIndex;
  private final int percentageColumnIndex;
  private final int discountTypeNameColumnIndex;
  private final int abbreviationColumnIndex;
  private final int colorColumnIndex;
  private final int defaultVariationIdColumnIndex;
  private final int itemTypeColumnIndex;
  private final int categoryTypeColumnIndex;
  private final int parentCategoryIdColumnIndex;
  private final int itemsCountColumnIndex;
  private final int archivedItemsCountColumnIndex;
  private final int subcategoriesCountColumnIndex;
  private final int ordinalColumnIndex;
  private final int namingMethodColumnIndex;
  private final int measurementUnitBlobColumnIndex;
  private final int ecomAvailableIndex;
  private final int ecomVisibilityColumnIndex;
  private final int isTaxableIndex;
  private final int isArchivedIndex;
  private final int merchantCatalogObjectTokenIndex;
  private final int minPriceIndex;
  private final int maxPriceIndex;
  private final int minMaxPriceCurrencyIndex;
  private final int hasVariationWithVariablePricingIndex;
  private final int surchargeTypeColumnIndex;
  private final int surchargeCalculationTypeColumnIndex;
  private final int surchargeTreatmentTypeColumnIndex;
  private final int sortNameColumnIndex;

  public LibraryCursor(LibraryCursor baseCursor) {
    // The new wrapper shares the same underlying cursor, so the two are not independent: moving or
    // closing one affects the other.
    this(baseCursor.cursor, baseCursor.searchFilter);
  }

  public LibraryCursor(SQLCursor cursor, String searchFilter) {
    // The cursor must be assigned before the lookups below, because getColumnIndex delegates to
    // it.
    this.cursor = cursor;
    this.searchFilter = searchFilter;
    objectIdColumnIndex = getColumnIndex("object_id");
    objectTypeColumnIndex = getColumnIndex("object_type");
    nameColumnIndex = getColumnIndex("name");
    imageIdColumnIndex = getColumnIndex("image_id");
    imageUrlColumnIndex = getColumnIndex("image_url");
    variationsCountColumnIndex = getColumnIndex("variations");
    sellableVariationCountColumnIndex = getColumnIndex("sellable_variation_count");
    soldOutVariationsCountColumnIndex = getColumnIndex("sold_out_variation_count");
    soldOutWithExpirationVariationsCountColumnIndex = getColumnIndex("sold_out_with_expiration_variation_count");
    priceAmountColumnIndex = getColumnIndex("price_amount");
    priceCurrencyColumnIndex = getColumnIndex("price_currency");
    durationColumnIndex = getColumnIndex("duration");
    percentageColumnIndex = getColumnIndex("percentage");
    discountTypeNameColumnIndex = getColumnIndex("discount_type");
    abbreviationColumnIndex = getColumnIndex("abbreviation");
    colorColumnIndex = getColumnIndex("color");
    defaultVariationIdColumnIndex = getColumnIndex("default_variation");
    itemTypeColumnIndex = getColumnIndex("item_type");
    categoryTypeColumnIndex = getColumnIndex("category_type");
    parentCategoryIdColumnIndex = getColumnIndex("parent_category_id");
    itemsCountColumnIndex = getColumnIndex("items_count");
    archivedItemsCountColumnIndex = getColumnIndex("archived_items_count");
    subcategoriesCountColumnIndex = getColumnIndex("subcategories_count");
    ordinalColumnIndex = getColumnIndex("ordinal");
    namingMethodColumnIndex = getColumnIndex("naming_method");
    measurementUnitBlobColumnIndex = getColumnIndex("connectv2_object_blob");
    ecomAvailableIndex = getColumnIndex("ecom_available");
    ecomVisibilityColumnIndex = getColumnIndex("ecom_visibility");
    isTaxableIndex = getColumnIndex("is_taxable");
    isArchivedIndex = getColumnIndex("is_archived");
    merchantCatalogObjectTokenIndex = getColumnIndex("merchant_catalog_object_token");
    minPriceIndex = getColumnIndex("min_price_amount");
    maxPriceIndex = getColumnIndex("max_price_amount");
    minMaxPriceCurrencyIndex= getColumnIndex("min_max_price_currency");
    hasVariationWithVariablePricingIndex = getColumnIndex("has_variation_with_variable_pricing");
    surchargeTypeColumnIndex = getColumnIndex("surcharge_type");
    surchargeCalculationTypeColumnIndex = getColumnIndex("surcharge_calculation_type");
    surchargeTreatmentTypeColumnIndex = getColumnIndex("surcharge_treatment_type");
    sortNameColumnIndex = getColumnIndex("sort_name");
  }

  /**
   * Reads the row the cursor is on, so the caller must first move onto a row. Shared fields are
   * read first, then the object type selects a factory; ITEM and DINING_OPTION match no branch and
   * fall through to forItem.
   */
  public LibraryEntry getLibraryEntry() {
    String id = getString(objectIdColumnIndex);
    // Reverses objectTypeToOrderedLibraryType, e.g. "2" becomes DISCOUNT. A non-numeric value
    // throws NumberFormatException, and a number outside 0..6 throws IndexOutOfBoundsException.
    CatalogModelObjectType objectType =
        orderedLibraryTypes.get(Integer.parseInt(getString(objectTypeColumnIndex)));
    String name = getString(nameColumnIndex);
    String imageId = getStringOrNull(imageIdColumnIndex);
    String imageUrl = getStringOrNull(imageUrlColumnIndex);
    // -1 marks a NULL count, which keeps a missing count distinct from a real 0; the next three
    // counts follow the same rule.
    int variationCount = isNull(variationsCountColumnIndex) ? -1 : getInt(variationsCountColumnIndex);
    int sellableVariationCount = isNull(sellableVariationCountColumnIndex) ?
        -1 : getInt(sellableVariationCountColumnIndex);
    int soldOutVariationsCount = isNull(soldOutVariationsCountColumnIndex) ?
        -1 : getInt(soldOutVariationsCountColumnIndex);
    int soldOutWithExpirationVariationsCount =
        isNull(soldOutWithExpirationVariationsCountColumnIndex) ? -1
          : getInt(soldOutWithExpirationVariationsCountColumnIndex);
    // A NULL duration becomes 0, while a NULL ordinal becomes -1.
    long duration = isNull(durationColumnIndex) ? 0 : getLong(durationColumnIndex);
    long ordinal = isNull(ordinalColumnIndex) ? -1 : getLong(ordinalColumnIndex);
    CatalogModelCategoryType categoryType = isNull(categoryTypeColumnIndex) ?
      null : CatalogModelCategoryType.fromValue(getInt(categoryTypeColumnIndex));
    String parentCategoryId = getStringOrNull(parentCategoryIdColumnIndex);
    Long priceAmount = isNull(priceAmountColumnIndex) ? null : getLong(priceAmountColumnIndex);
    Money price = null;
    // A Money is built only when the amount is present, and only then is the currency column read.
    // The currency number is mapped through CurrencyCode.fromValue and then checked by
    // PreconditionUtils.nonNull under the label "currencyCode".
    if (priceAmount != null) {
      Integer currencyCode= getInt(priceCurrencyColumnIndex);
      price = new Money.Builder()
            .amount(priceAmount)
            .currency_code(PreconditionUtils.nonNull(CurrencyCode.fromValue(currencyCode), "currencyCode"))
            .build();
    }
    String percentage = getStringOrNull(percentageColumnIndex);
    // A NULL discount type is read as FIXED.
    Discount.DiscountType discountType = isNull(discountTypeNameColumnIndex) ?
        Discount.DiscountType.FIXED //Default state to avoid crash
        : Discount.DiscountType.fromValue(getInt(discountTypeNameColumnIndex));
    String abbreviation = getStringOrNull(abbreviationColumnIndex);
    String color = getStringOrNull(colorColumnIndex);
    String defaultVariationId = getStringOrNull(defaultVariationIdColumnIndex);
    // A NULL naming method becomes TicketGroup.DEFAULT_NAMING_METHOD.
    TicketGroup.NamingMethod namingMethod =
        isNull(namingMethodColumnIndex)
            ? TicketGroup.DEFAULT_NAMING_METHOD
            : TicketGroup.NamingMethod.fromValue(getInt(namingMethodColumnIndex));
    CatalogMeasurementUnit measurementUnit = getCatalogMeasurementUnitOrNull();

    // NULL surcharge columns default to type UNKNOWN, calculation FIXED and treatment LINE_ITEM.
    Surcharge.Type surchargeType = isNull(surchargeTypeColumnIndex)
        ? Surcharge.Type.UNKNOWN : Surcharge.Type.fromValue(getInt(surchargeTypeColumnIndex));
    Surcharge.CalculationType surchargeCalculationType = isNull(surchargeCalculationTypeColumnIndex)
        ? Surcharge.CalculationType.FIXED
        : Surcharge.CalculationType.fromValue(getInt(surchargeCalculationTypeColumnIndex));
    Surcharge.TreatmentType surchargeTreatmentType = isNull(surchargeTreatmentTypeColumnIndex)
        ? Surcharge.TreatmentType.LINE_ITEM
        : Surcharge.TreatmentType.fromValue(getInt(surchargeTreatmentTypeColumnIndex));
    String sortName = getStringOrNull(sortNameColumnIndex);

    if (objectType == CatalogModelObjectType.DISCOUNT) {
      return LibraryEntry.forDiscount(id, name, percentage, price, color, discountType);
    } else if (objectType == CatalogModelObjectType.CATEGORY) {
      // Category counts allow the column to be absent (-1) as well as NULL, and both give 0 rather
      // than -1.
      int itemsCount =
          itemsCountColumnIndex == -1 || isNull(itemsCountColumnIndex)
              ? 0 : getInt(itemsCountColumnIndex);
      int archivedItemsCount =
          archivedItemsCountColumnIndex == -1 || isNull(archivedItemsCountColumnIndex)
              ? 0 : getInt(archivedItemsCountColumnIndex);
      int subcategoriesCount =
          subcategoriesCountColumnIndex == -1 || isNull(subcategoriesCountColumnIndex)
              ? 0 : getInt(subcategoriesCountColumnIndex);
      return LibraryEntry.forCategory(id, name, imageId, imageUrl, ordinal, categoryType,
          parentCategoryId,
          itemsCount, archivedItemsCount, subcategoriesCount, abbreviation, color);
    } else if (objectType == CatalogModelObjectType.ITEM_MODIFIER_LIST) {
      return LibraryEntry.forModifierList(id, name, variationCount, ordinal);
    } else if (objectType == CatalogModelObjectType.SURCHARGE) {
      return LibraryEntry.forSurcharge(id, name, percentage, price, color, surchargeType, surchargeCalculationType,
          surchargeTreatmentType);
    } else if (objectType == CatalogModelObjectType.TICKET_GROUP) {
      return LibraryEntry.forTicketGroup(id, name, variationCount, ordinal, namingMethod);
    }

    // Reached only for ITEM and DINING_OPTION, because every other type in the list has already
    // returned.
    Item.Type itemType = isNull(itemTypeColumnIndex) ? null
        : Item.Type.fromValue(getInt(itemTypeColumnIndex));

    // False when the column is absent or NULL; otherwise any nonzero value is true, e.g. 1 gives
    // true and 0 gives false.
    boolean ecomAvailable = ecomAvailableIndex != -1
        ? (!isNull(ecomAvailableIndex) && getInt(ecomAvailableIndex) != 0)
        : false;

    // Three cases: an absent column gives UNINDEXED, a NULL value gives null, and anything else is
    // decoded from its integer.
    Item.EcomVisibility ecomVisibility = ecomVisibilityColumnIndex != -1
        ? (isNull(ecomVisibilityColumnIndex)
            ? null
            : Item.EcomVisibility.fromValue(getInt(ecomVisibilityColumnIndex)))
            : Item.EcomVisibility.UNINDEXED;

    String merchantCatalogObjectToken = merchantCatalogObjectTokenIndex != -1
        ? getStringOrNull(merchantCatalogObjectTokenIndex)
        : null;

    Money minPrice = null;
    Money maxPrice = null;
    boolean isVariablePricing = false;

    // The currency column alone decides this block; min price, max price and the variable-pricing
    // flag are then read with no absent or NULL checks of their own, so all four are expected
    // together. Both prices share the same currency.
    if (minMaxPriceCurrencyIndex != -1) {
      Integer currencyCode= getInt(minMaxPriceCurrencyIndex);
      long minAmount = getLong(minPriceIndex);
      long maxAmount = getLong(maxPriceIndex);

      minPrice = new Money.Builder()
            .amount(minAmount)
            .currency_code(PreconditionUtils.nonNull(CurrencyCode.fromValue(currencyCode), "currencyCode"))
            .build();

      maxPrice = new Money.Builder()
            .amount(maxAmount)
            .currency_code(PreconditionUtils.nonNull(CurrencyCode.fromValue(currencyCode), "currencyCode"))
            .build();

      // Nonzero means at least one variation has variable pricing, e.g. 1 gives true.
      isVariablePricing = getInt(hasVariationWithVariablePricingIndex) != 0;
    }

    // The taxable and archived flags are read with no -1 or NULL check; a nonzero value gives
    // true.
    return LibraryEntry.forItem(id, name, imageId, imageUrl, price, variationCount,
        sellableVariationCount, soldOutVariationsCount, soldOutWithExpirationVariationsCount,
        duration,
        defaultVariationId, abbreviation, color, itemType, parentCategoryId, measurementUnit,
        ecomAvailable, ecomVisibility, merchantCatalogObjectToken, minPrice, maxPrice,
        isVariablePricing, getInt(isTaxableIndex) != 0, getInt(isArchivedIndex) != 0, sortName);
  }

  public String getSearchFilter() {
    // Returns "" rather than null, so callers need no null check.
    return StringUtils.nullToEmpty(searchFilter);
  }

  public boolean hasSearchFilter(){
    // False for null, empty or whitespace-only filters, e.g. "  " gives false.
    return !StringUtils.isBlank(searchFilter);
  }

  @Override public boolean moveToFirst() {
    return cursor.moveToFirst();
  }

  @Override public boolean moveToNext() {
    return cursor.moveToNext();
  }

  @Override public boolean moveToPosition(int position) {
    return cursor.moveToPosition(position);
  }

  @Override public int getCount() {
    return cursor.getCount();
  }

  @Override public boolean isNull(int columnIndex) {
    return cursor.isNull(columnIndex);
  }

  @Override public String getString(int columnIndex) {
    return cursor.getString(columnIndex);
  }

  @Override public long getLong(int columnIndex) {
    return cursor.getLong(columnIndex);
  }

  @Override public int getInt(int columnIndex) {
    return cursor.getInt(columnIndex);
  }

  @Override public byte[] getBlob(int columnIndex) {
    return cursor.getBlob(columnIndex);
  }

  @Override public int getColumnIndex(String columnName) {
    return cursor.getColumnIndex(columnName);
  }

  @Override public int getPosition() {
    return cursor.getPosition();
  }

  @Override public void close() {
    cursor.close();
  }

  @Override public boolean isClosed() {
    return cursor.isClosed();
  }

  @Override public SQLCursor mergeWithCursors(SQLCursor... cursors) {
    // Returns the wrapped cursor's merge result as it stands, not a LibraryCursor, so the result
    // must be wrapped again before getLibraryEntry can be used.
    return cursor.mergeWithCursors(cursors);
  }

  private String getStringOrNull(int columnIndex) {
    return isNull(columnIndex) ? null : getString(columnIndex);
  }

  /**
   * Returns null when the blob column is absent or NULL, or when the blob read is null. Otherwise
   * the bytes are decoded as a Connect v2 CatalogObject and wrapped in a CatalogMeasurementUnit; a
   * decode IOException is rethrown as an unchecked RuntimeException.
   */
  private CatalogMeasurementUnit getCatalogMeasurementUnitOrNull() {
    if (measurementUnitBlobColumnIndex == -1 || isNull(measurementUnitBlobColumnIndex)) {
      return null;
    }

    byte[] unitBytes = getBlob(measurementUnitBlobColumnIndex);
    if (unitBytes != null) {
      try {
        return new CatalogMeasurementUnit(CatalogObject.ADAPTER.decode(unitBytes));
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
    }

    return null;
  }
}
