package com.squareup.calc;

import com.squareup.calc.order.Item;
import com.squareup.calc.order.Surcharge;

/**
 * Works out the adjustments (discounts, surcharges, taxes) of an order's items and surcharges.
 */
public interface Adjuster<I extends Item, S extends Surcharge> {
  /** Recalculates the adjustments after the order's items or their discounts changed. */
  void calculate();
}
