package com.squareup.api.items;

import com.squareup.wire.WireEnum;

/**
 * The phase in which a catalog adjustment is calculated; the code names the surcharge phase.
 */
public enum CalculationPhase implements WireEnum {
  SURCHARGE_PHASE(0);

  private final int value;

  CalculationPhase(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static CalculationPhase fromValue(int value) {
    switch (value) {
      case 0: return SURCHARGE_PHASE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
