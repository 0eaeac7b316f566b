package com.squareup.calc.order;

import com.squareup.calc.constants.ItemType;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Models the information required for calculating the cost in a basic item.
 */
public interface Item {

  /**
   * The number of units of this item being ordered.
   */
  BigDecimal quantity();

  /**
   * The price of a single unit of this item.
   */
  long price();

  /**
   * The price of this item taking the quantity into account.
   */
  long baseAmount();

  /**
   * An enumeration describing the type of this item.
   */
  ItemType itemType();

  /**
   * The combo applied to this item.
   */
  Combo appliedCombo();

  /**
   * Keyed list of discounts applied to this item.
   */
  Map<String, ? extends Adjustment> appliedDiscounts();

  /**
   * Keyed list of surcharges applied to this item.
   */
  Map<String, ? extends Adjustment> appliedSurcharges();

  /**
   * Keyed list of taxes applied to this item.
   */
  Map<String, ? extends Adjustment> appliedTaxes();

  /**
   * Keyed list of modifiers applied to this item.
   */
  Map<String, ? extends Modifier> appliedModifiers();
}
