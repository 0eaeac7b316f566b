package com.squareup.shared.catalog.engines;

import com.squareup.shared.catalog.models.CatalogItemVariation;
import java.util.ArrayList;
import java.util.List;

/**
 * The engine of an item's variations, in their order. A variation that is counted in stock is a
 * stock-by variation; it is sold as itself when it is sellable.
 */
public final class ItemStockConversionEngineImpl implements ItemStockConversionEngine {
  private final List<CatalogItemVariation> variations;

  public ItemStockConversionEngineImpl(List<CatalogItemVariation> variations) {
    this.variations = variations;
  }

  @Override public List<CatalogItemVariation> allStockByVariations() {
    List<CatalogItemVariation> stockBy = new ArrayList<>();
    for (CatalogItemVariation variation : variations) {
      if (variation.isStockable()) {
        stockBy.add(variation);
      }
    }
    return stockBy;
  }

  @Override public List<CatalogItemVariation> sellByVariationsForStockByVariationId(
      String stockByVariationId) {
    List<CatalogItemVariation> sellBy = new ArrayList<>();
    for (CatalogItemVariation variation : variations) {
      if (variation.isSellable() && variation.getId().equals(stockByVariationId)) {
        sellBy.add(variation);
      }
    }
    return sellBy;
  }
}
