/*
 * Pairs a tax exemption ID with the IDs of the taxes it affects and its detail record. Nothing is
 * validated or copied; the getters return the stored values as they are.
 */
package com.squareup.shared.tax.engine.rules;

import com.squareup.shared.cart.models.TaxExemptionDetail;

import java.util.Set;

public class TaxExemptionApplicationBlock {
  private final String taxExemptionId;
  private final Set<String> affectTaxIds;
  private final TaxExemptionDetail taxExemptionDetail;

  public TaxExemptionApplicationBlock(String taxExemptionId, Set<String> affectTaxIds,
      TaxExemptionDetail taxExemptionDetail) {
    this.taxExemptionId = taxExemptionId;
    this.affectTaxIds = affectTaxIds;
    this.taxExemptionDetail = taxExemptionDetail;
  }

  public String getTaxExemptionId() {
    return taxExemptionId;
  }

  public Set<String> getAffectTaxIds() {
    return affectTaxIds;
  }

  public TaxExemptionDetail getTaxExemptionDetail() {
    return taxExemptionDetail;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("Tax Exemption Application{");
    sb.append("tax exemption id=");
    sb.append(taxExemptionId);
    sb.append(", ");
    // Each affected tax ID is labelled "Affected Tax " and followed by ", ", and the detail comes
    // after all of them.
    for (String affectTaxId : affectTaxIds) {
      sb.append("Affected Tax ");
      sb.append(affectTaxId);
      sb.append(", ");
    }
    sb.append(taxExemptionDetail);
    sb.append(", }");
    return sb.toString();
  }
}
