package com.squareup.shared.catalog.engines;

import com.squareup.shared.catalog.models.CatalogItemVariation;
import java.util.List;

/**
 * How an item's variations are counted in stock (stock-by) and sold (sell-by).
 */
public interface ItemStockConversionEngine {
  List<CatalogItemVariation> allStockByVariations();

  List<CatalogItemVariation> sellByVariationsForStockByVariationId(String stockByVariationId);
}
