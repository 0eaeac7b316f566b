package com.squareup.shared.cart.models;

/**
 * An amount of money in a cart, in the currency's smallest unit.
 */
public final class MonetaryAmount {
  private final long amount;

  public MonetaryAmount(long amount) {
    this.amount = amount;
  }

  public long getAmount() {
    return amount;
  }
}
