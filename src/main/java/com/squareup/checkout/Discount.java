package com.squareup.checkout;

import com.squareup.shared.cart.models.MonetaryAmount;
import com.squareup.shared.catalogFacade.models.DiscountFacade;

/**
 * A discount on a cart: its catalog id and name, the scope it applies at, whether it may apply
 * to one item only (a coupon for one item), and what it takes off: a percentage or an amount.
 */
public final class Discount implements DiscountFacade {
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
  private final String percentage;
  private final MonetaryAmount amount;

  public Discount(String id, String name, Scope scope, boolean canOnlyBeAppliedToOneItem) {
    this(id, name, scope, canOnlyBeAppliedToOneItem, null, null);
  }

  public Discount(String id, String name, Scope scope, boolean canOnlyBeAppliedToOneItem,
      String percentage, MonetaryAmount amount) {
    this.id = id;
    this.name = name;
    this.scope = scope;
    this.canOnlyBeAppliedToOneItem = canOnlyBeAppliedToOneItem;
    this.percentage = percentage;
    this.amount = amount;
  }

  @Override public String getId() {
    return id;
  }

  @Override public String getPercentage() {
    return percentage;
  }

  @Override public MonetaryAmount getAmount() {
    return amount;
  }

  public boolean canOnlyBeAppliedToOneItem() {
    return canOnlyBeAppliedToOneItem;
  }
}
