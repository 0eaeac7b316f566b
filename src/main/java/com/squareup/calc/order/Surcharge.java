package com.squareup.calc.order;

import com.squareup.calc.constants.CalculationPhase;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Models a surcharge on an order.
 */
public interface Surcharge {

  /**
   * ID of this surcharge.
   */
  String id();

  /**
   * Percentage surcharge applied to an order.
   */
  BigDecimal percentage();

  /**
   * Amount surcharge applied to an order.
   */
  Long amount();

  /**
   * The calculation phase used to calculate this surcharge.
   */
  CalculationPhase phase();

  /**
   * A keyed list of surcharges applied to this surcharge.
   */
  Map<String, ? extends Adjustment> appliedSurcharges();

  /**
   * A keyed list of taxes applied to this surcharge.
   */
  Map<String, ? extends Adjustment> appliedTaxes();
}
