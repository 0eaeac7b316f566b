package com.squareup.checkout;

import com.squareup.protos.common.Money;
import java.util.Map;

/**
 * An item in a cart: its price, set when it was added, and the taxes applied to it, by catalog id.
 */
public final class CartItem {
  public final Money variablePrice;
  public final Map<String, Tax> appliedTaxes;

  private CartItem(Money variablePrice, Map<String, Tax> appliedTaxes) {
    this.variablePrice = variablePrice;
    this.appliedTaxes = appliedTaxes;
  }

  public static final class Builder {
    private Money variablePrice;
    private Map<String, Tax> appliedTaxes;

    public Builder variablePrice(Money variablePrice) {
      this.variablePrice = variablePrice;
      return this;
    }

    public Builder appliedTaxes(Map<String, Tax> appliedTaxes) {
      this.appliedTaxes = appliedTaxes;
      return this;
    }

    public CartItem build() {
      return new CartItem(variablePrice, appliedTaxes);
    }
  }
}
