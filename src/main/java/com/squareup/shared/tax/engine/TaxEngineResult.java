package com.squareup.shared.tax.engine;

import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.tax.engine.rules.TaxApplicationBlock;
import java.util.List;
import java.util.Map;

/**
 * What the tax engine applies: the tax application blocks of each itemization.
 */
public final class TaxEngineResult {
  private final Map<ClientServerIds, List<TaxApplicationBlock>> blocks;

  public TaxEngineResult(Map<ClientServerIds, List<TaxApplicationBlock>> blocks) {
    this.blocks = blocks;
  }

  public Map<ClientServerIds, List<TaxApplicationBlock>> getBlocks() {
    return blocks;
  }

  /** Whether any itemization has a tax applied. */
  public boolean hasApplications() {
    for (List<TaxApplicationBlock> itemizationBlocks : blocks.values()) {
      if (!itemizationBlocks.isEmpty()) return true;
    }
    return false;
  }
}
