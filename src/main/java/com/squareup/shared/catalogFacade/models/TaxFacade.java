/*
 * Declares how the tax engine reads a tax: its id and version, the phase it is calculated in and
 * how it is included, a percentage string or fixed amount, and the tax categories, custom amounts
 * and product set it applies to.
 */
package com.squareup.shared.catalogFacade.models;

import com.squareup.shared.cart.models.MonetaryAmount;
import com.squareup.shared.cart.models.TaxDetail;
import java.util.Set;

/**
 * A tax as the tax engine reads it.
 */
public interface TaxFacade {
  String getId();

  long getVersion();

  String getName();

  TaxDetail.TaxCalculationPhase getCalculationPhase();

  TaxDetail.TaxInclusionType getInclusionType();

  String getPercentage();

  Set<String> getAppliesToTaxCategories();

  MonetaryAmount getAmount();

  boolean getAppliesToCustomAmounts();

  String getAppliesToProductSetId();
}
