package com.squareup.calc.constants;

/**
 * Calculation phases are used to describe all the possible adjustments and fees that can be applied
 * to items and orders.
 */
public enum CalculationPhase {
  /**
   * The combo phase designates a combo.
   */
  COMBO_PHASE,

  /**
   * The discount percentage phase describes the value of a discount as a fraction of the cost of
   * an item.
   */
  DISCOUNT_PERCENTAGE_PHASE,

  /**
   * The discount amount phase describes the value of a discount as an absolute amount off the cost
   * of an item.
   */
  DISCOUNT_AMOUNT_PHASE,

  /**
   * The apportioned surcharge percentage phase describes the value of a surcharge as a fraction
   * of the cost of an item.
   */
  APPORTIONED_SURCHARGE_PERCENTAGE_PHASE,

  /**
   * The apportioned surcharge amount phase describes the value of a surcharge as an absolute
   * amount added to the cost of an item.
   */
  APPORTIONED_SURCHARGE_AMOUNT_PHASE,

  /**
   * The surcharge phase describes the value of a surcharge that is added to the subtotal.
   */
  SURCHARGE_PHASE,

  /**
   * The fee subtotal phase describes the value of the fees that apply to the subtotal.
   */
  FEE_SUBTOTAL_PHASE {
    // A constant with a body is compiled as an anonymous subclass, so getClass() on this phase is
    // not CalculationPhase.class. Compare phases with == or use getDeclaringClass().
    @Override
    public boolean isFee() {
      return true;
    }
  },

  /**
   * The fee total phase describes a fee that applies to the total.
   */
  FEE_TOTAL_PHASE {
    @Override
    public boolean isFee() {
      return true;
    }
  },

  /**
   * The surcharge total phase describes a surcharge that applies to the total.
   */
  SURCHARGE_TOTAL_PHASE,

  /**
   * The card surcharge phase describes the value of a card surcharge.
   */
  CARD_SURCHARGE_PHASE,

  /**
   * The card surcharge tax phase describes the taxes associated with CARD_SURCHARGE_PHASE.
   */
  CARD_SURCHARGE_TAX_PHASE {
    @Override
    public boolean isFee() {
      return true;
    }
  },

  /**
   * The tip phase describes a gratuity that the customer can add to an order.
   */
  TIP_PHASE,

  /**
   * The Swedish rounding phase describes a rounding adjustment.
   */
  SWEDISH_ROUNDING_PHASE;

  /**
   * Returns true if the phase is a fee phase.
   */
  public boolean isFee() {
    // This is the default for every phase. Only FEE_SUBTOTAL_PHASE, FEE_TOTAL_PHASE and
    // CARD_SURCHARGE_TAX_PHASE override it to return true. So CARD_SURCHARGE_PHASE is not a fee,
    // but its tax phase is.
    return false;
  }
}
