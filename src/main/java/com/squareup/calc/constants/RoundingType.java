package com.squareup.calc.constants;

/** How a payment's amounts are rounded to whole units of their currency. */
public enum RoundingType {
  /** Halves go to the even neighbour. */
  BANKERS,
  /** Fractions are dropped. */
  TRUNCATE
}
