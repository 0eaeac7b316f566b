package com.squareup.shared.catalog;

import com.squareup.shared.catalog.models.CatalogDiscount;
import com.squareup.shared.catalog.models.CatalogVoidReason;
import java.util.List;

/**
 * The seller's catalog.
 */
public interface Catalog {

  /**
   * Reads from the catalog stored on this device.
   */
  interface Local {
    List<CatalogDiscount> readCompDiscounts();

    List<CatalogVoidReason> readVoidReasons();
  }
}
