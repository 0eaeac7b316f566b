/*
 * Models a dining option on the client, built from catalog entries, bill line items, order
 * fulfillments, order dining options or a plain id and name, and turned back into a bill line item
 * by buildDiningOptionLineItem. Instances are immutable, and changing the application scope goes
 * through copy, which returns a new object. The scope may be null at construction but is required
 * before a line item can be built, so options made from catalog entries, order dining options or
 * forTesting must be copied with a scope first. Equality and hashing look only at id, name and
 * ordinal.
 */
package com.squareup.checkout;

import com.squareup.api.items.MerchantCatalogObjectReference;
import com.squareup.itemsorter.SortableDiningOption;
import com.squareup.orders.fulfillment.Fulfillment;
import com.squareup.orders.model.Order;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.ApplicationScope;
import com.squareup.protos.client.bills.DiningOptionLineItem;
import com.squareup.shared.catalog.models.CatalogDiningOption;
import com.squareup.util.Preconditions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Client side {@link SortableDiningOption}.
 */
public class DiningOption extends SortableDiningOption implements Serializable {

  /**
   * Builds a sorted list of DiningOptions from CatalogDiningOptions.
   */
  public static List<DiningOption> diningOptionsFrom(List<CatalogDiningOption> catalogOptions) {
    // An empty input gives an empty list; each element goes through of(CatalogDiningOption), so a
    // null element fails its nonNull check.
    List<DiningOption> diningOptions = new ArrayList<>();
    for (CatalogDiningOption catalogOption : catalogOptions) {
      diningOptions.add(of(catalogOption));
    }
    // Sorts the new list in place using the Comparable ordering inherited from
    // SortableDiningOption; the caller's list is left untouched.
    Collections.sort(diningOptions);
    return diningOptions;
  }

  public static DiningOption of(CatalogDiningOption catalogDiningOption) {
    Preconditions.nonNull(catalogDiningOption, "catalogDiningOption");
    // The cast assumes the wrapped catalog object is an api.items.DiningOption; any other type
    // throws ClassCastException here.
    MerchantCatalogObjectReference catalogObjectReference =
        ((com.squareup.api.items.DiningOption) catalogDiningOption.object()).catalog_object_reference;

    // The scope is left null, so this option must go through copy(scope) before
    // buildDiningOptionLineItem can succeed.
    return new DiningOption(
        catalogDiningOption.getId(),
        catalogDiningOption.getName(),
        catalogDiningOption.getOrdinal(),
        catalogObjectReference,
        null);
  }

  public static DiningOption of(DiningOptionLineItem diningOptionLineItem) {
    Preconditions.nonNull(diningOptionLineItem, "diningOptionLineItem");
    com.squareup.api.items.DiningOption diningOption =
        diningOptionLineItem.backing_details.dining_option;
    MerchantCatalogObjectReference merchantCatalogObjectReference =
        diningOption.catalog_object_reference != null ? diningOption.catalog_object_reference
            : null;
    // Restores every field from the line item's backing details, including its application scope,
    // so the result can be rebuilt into a line item without a copy.
    return new DiningOption(
        diningOption.id, diningOption.name,
        diningOption.ordinal,
        merchantCatalogObjectReference,
        diningOptionLineItem.application_scope);
  }

  public static DiningOption of(Fulfillment fulfillment, String fulfillmentName) {
    Preconditions.nonNull(fulfillment, "fulfillment");

    // The fulfillment uid becomes the id; ordinal 0 and cart-level scope are fixed, and no catalog
    // reference is attached.
    return new DiningOption(fulfillment.uid, fulfillmentName, 0, null,
        ApplicationScope.CART_LEVEL);
  }

  public static DiningOption of(String id, String name) {
    return new DiningOption(id, name, 0, null, ApplicationScope.CART_LEVEL);
  }

  public static DiningOption of(Order.DiningOption diningOption) {
    // Builds a catalog reference from the order's catalog version and object id; the same object
    // id also becomes this option's id.
    MerchantCatalogObjectReference catalogReference =
        new MerchantCatalogObjectReference.Builder()
            .version(diningOption.catalog_version)
            .catalog_object_token(diningOption.catalog_object_id)
            .build();

    return new DiningOption(diningOption.catalog_object_id,
        diningOption.name,
        0, catalogReference,
        null);
  }

  public static DiningOption forTesting(String id, int ordinal) {
    // Uses the id as the name too, so forTesting("a", 2) yields id "a", name "a" and ordinal 2,
    // with no reference and no scope.
    return new DiningOption(id, id, ordinal, null, null);
  }

  private final String id;
  private final String name;

  private final int ordinal;

  private final MerchantCatalogObjectReference merchantCatalogObjectReference;

  private final ApplicationScope applicationScope;

  public DiningOption(String id, String name, int ordinal,
      MerchantCatalogObjectReference merchantCatalogObjectReference,
      ApplicationScope applicationScope) {
    // id and name must be non-null because equals dereferences both without checks; the catalog
    // reference and scope may be null.
    Preconditions.nonNull(id, "id");
    Preconditions.nonNull(name, "name");

    this.id = id;
    this.name = name;
    this.ordinal = ordinal;
    this.merchantCatalogObjectReference = merchantCatalogObjectReference;
    this.applicationScope = applicationScope;
  }

  @Override public String getId() {
    return id;
  }

  @Override public String getName() {
    return name;
  }

  @Override public int getOrdinal() {
    return ordinal;
  }

  public ApplicationScope getApplicationScope() {
    return applicationScope;
  }

  /**
   * Returns a new option with only the scope replaced; this instance is unchanged, and the copy
   * still equals it because scope is not compared.
   */
  public DiningOption copy(ApplicationScope applicationScope) {
    return new DiningOption(id, name, ordinal, merchantCatalogObjectReference, applicationScope);
  }

  public DiningOptionLineItem buildDiningOptionLineItem() {
    // Fails when the scope is null, as it is for options made from catalog entries, order dining
    // options or forTesting.
    Preconditions.nonNull(applicationScope, "DiningOptionApplicationScope");
    // Each call generates a new random client id, so two calls on the same option give line items
    // with different id pairs.
    return new DiningOptionLineItem.Builder()
        .dining_option_line_item_id_pair(
            new IdPair.Builder().client_id(UUID.randomUUID().toString()).build())
        .backing_details(new DiningOptionLineItem.BackingDetails.Builder()
            .dining_option(new com.squareup.api.items.DiningOption.Builder().id(id).name(name)
                .catalog_object_reference(merchantCatalogObjectReference)
                .ordinal(ordinal).build())
            .build())
        .application_scope(applicationScope)
        .build();
  }

  public DiningOptionLineItem buildDiningOptionLineItemForTest(IdPair idPair) {
    Preconditions.nonNull(applicationScope, "DiningOptionApplicationScope");
    // Same structure as buildDiningOptionLineItem, but with a caller-supplied id pair for
    // repeatable results and without the catalog object reference.
    return new DiningOptionLineItem.Builder()
        .dining_option_line_item_id_pair(idPair)
        .backing_details(new DiningOptionLineItem.BackingDetails.Builder()
            .dining_option(new com.squareup.api.items.DiningOption.Builder().id(id).name(name)
                .ordinal(ordinal).build())
            .build())
        .application_scope(applicationScope)
        .build();
  }

  @Override public boolean equals(Object obj) {
    if (!(obj instanceof DiningOption)) {
      return false;
    }

    DiningOption other = (DiningOption) obj;

    // The catalog reference and application scope are ignored, so options that differ only in
    // those are equal.
    return id.equals(other.id)
        && name.equals(other.name)
        && ordinal == other.ordinal;
  }

  @Override public int hashCode() {
    // Mixes the same three fields that equals compares, so equal options hash equally; for example
    // result = 31 * (31 * id.hashCode() + name.hashCode()) + ordinal.
    int result = id != null ? id.hashCode() : 0;
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + ordinal;
    return result;
  }

  @Override public String toString() {
    // Prints the catalog reference but not the application scope, so options that differ only in
    // scope print identically.
    return "OrderDiningOption{"
        + "id='" + id + '\''
        + ", name='" + name + '\''
        + ", ordinal=" + ordinal
        + ", merchantCatalogObjectToken=" + merchantCatalogObjectReference
        + '}';
  }
}
