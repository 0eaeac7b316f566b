/*
 * Holds one library row as an immutable value: the kind of catalog object, its id, its name and
 * its ordinal. Entries are made only through the static factories, one for each kind, and each
 * factory sets the kind itself. What an entry keeps is the id, the name and, for categories,
 * modifier lists and ticket groups, the ordinal passed in. Discounts, surcharges and items always
 * get an ordinal of -1.
 */
package com.squareup.shared.catalog.synthetictables;

import com.squareup.api.items.Discount;
import com.squareup.api.items.Item;
import com.squareup.api.items.Surcharge;
import com.squareup.api.items.TicketGroup;
import com.squareup.protos.common.Money;
import com.squareup.shared.catalog.connectv2.models.CatalogMeasurementUnit;
import com.squareup.shared.catalog.data.models.CatalogModelCategoryType;
import com.squareup.shared.catalog.data.models.CatalogModelObjectType;

/**
 * One row of the library: a catalog object of one of the kinds it lists, by id and name.
 */
public final class LibraryEntry {
  private final CatalogModelObjectType objectType;
  private final String objectId;
  private final String name;
  /**
   * Place among entries of the same kind, or -1 for discounts, surcharges and items, whose
   * factories are given no ordinal.
   */
  private final long ordinal;

  /**
   * Private, so the object type always comes from the factory named for that kind.
   */
  private LibraryEntry(CatalogModelObjectType objectType, String objectId, String name,
      long ordinal) {
    this.objectType = objectType;
    this.objectId = objectId;
    this.name = name;
    this.ordinal = ordinal;
  }

  public static LibraryEntry forDiscount(String id, String name, String percentage, Money price,
      String color, Discount.DiscountType discountType) {
    // A discount takes -1, the no-place ordinal, because this factory is given no ordinal.
    return new LibraryEntry(CatalogModelObjectType.DISCOUNT, id, name, -1);
  }

  public static LibraryEntry forCategory(String id, String name, String imageId, String imageUrl,
      long ordinal, CatalogModelCategoryType categoryType, String parentCategoryId, int itemsCount,
      int archivedItemsCount, int subcategoriesCount, String abbreviation, String color) {
    // A category keeps the ordinal it is given: passing 3 makes getOrdinal return 3.
    return new LibraryEntry(CatalogModelObjectType.CATEGORY, id, name, ordinal);
  }

  public static LibraryEntry forModifierList(String id, String name, int variationCount,
      long ordinal) {
    // A modifier list keeps the ordinal it is given, as a category does.
    return new LibraryEntry(CatalogModelObjectType.ITEM_MODIFIER_LIST, id, name, ordinal);
  }

  public static LibraryEntry forSurcharge(String id, String name, String percentage, Money price,
      String color, Surcharge.Type type, Surcharge.CalculationType calculationType,
      Surcharge.TreatmentType treatmentType) {
    // A surcharge takes -1, as a discount does.
    return new LibraryEntry(CatalogModelObjectType.SURCHARGE, id, name, -1);
  }

  public static LibraryEntry forTicketGroup(String id, String name, int variationCount,
      long ordinal, TicketGroup.NamingMethod namingMethod) {
    // A ticket group keeps the ordinal it is given.
    return new LibraryEntry(CatalogModelObjectType.TICKET_GROUP, id, name, ordinal);
  }

  public static LibraryEntry forItem(String id, String name, String imageId, String imageUrl,
      Money price, int variationCount, int sellableVariationCount, int soldOutVariationsCount,
      int soldOutWithExpirationVariationsCount, long duration, String defaultVariationId,
      String abbreviation, String color, Item.Type itemType, String parentCategoryId,
      CatalogMeasurementUnit measurementUnit, boolean ecomAvailable,
      Item.EcomVisibility ecomVisibility, String merchantCatalogObjectToken, Money minPrice,
      Money maxPrice, boolean isVariablePricing, boolean isTaxable, boolean isArchived,
      String sortName) {
    // An item takes -1, as discounts and surcharges do.
    return new LibraryEntry(CatalogModelObjectType.ITEM, id, name, -1);
  }

  public CatalogModelObjectType getObjectType() {
    return objectType;
  }

  public String getObjectId() {
    return objectId;
  }

  public String getName() {
    return name;
  }

  /** The entry's place among its kind; -1 when it has none. */
  public long getOrdinal() {
    return ordinal;
  }
}
