package com.squareup.shared.catalogFacade.models;

import java.util.List;

/**
 * A pricing rule as the pricing engine reads it: it discounts (with its discount) what matches its
 * match product set, or with an apply product set, what that set names once the match set is
 * satisfied; only when valid and in one of its time periods (its validity).
 */
public interface PricingRuleFacade {
  String getId();

  String getDiscountId();

  String getMatchProductSetId();

  String getApplyProductSetId();

  DiscountTargetScope getDiscountTargetScope();

  boolean getStackable();

  int getMaxApplications();

  String getValidFrom();

  String getValidUntil();

  List<String> getValidity();

  enum DiscountTargetScope {
    LINE_ITEM,
    WHOLE_PURCHASE
  }
}
