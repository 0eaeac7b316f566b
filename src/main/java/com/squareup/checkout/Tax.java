package com.squareup.checkout;

/**
 * A tax that a cart's items and surcharges may carry.
 */
public final class Tax {
  public final String id;

  public Tax(String id) {
    this.id = id;
  }
}
