package com.squareup.checkout;

/**
 * A discount on a cart: its catalog id and name, the scope it applies at, and whether it may apply
 * to one item only (a coupon for one item).
 */
public final class Discount {
  /** Where a discount applies: the whole cart, whole items, or some of an item's quantity. */
  public enum Scope {
    CART,
    ITEMIZATION,
    ITEMIZATION_PER_QUANTITY
  }

  public final String id;
  public final String name;
  public final Scope scope;
  private final boolean canOnlyBeAppliedToOneItem;

  public Discount(String id, String name, Scope scope, boolean canOnlyBeAppliedToOneItem) {
    this.id = id;
    this.name = name;
    this.scope = scope;
    this.canOnlyBeAppliedToOneItem = canOnlyBeAppliedToOneItem;
  }

  public boolean canOnlyBeAppliedToOneItem() {
    return canOnlyBeAppliedToOneItem;
  }
}
