package com.squareup.shared.catalog.connectv2.models;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject;

/**
 * A catalog measurement unit, kept as its Connect v2 catalog object.
 */
public final class CatalogMeasurementUnit {
  private final CatalogObject catalogObject;

  public CatalogMeasurementUnit(CatalogObject catalogObject) {
    this.catalogObject = catalogObject;
  }
}
