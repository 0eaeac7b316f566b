package com.squareup.checkoutflow.analytics;

import com.squareup.dagger.LoggedInScope;
import com.squareup.dagger.SingleIn;
import javax.inject.Inject;

/** Keeps the id of the checkout under way, which the checkout's events and ledger entries carry. */
@SingleIn(LoggedInScope.class)
public final class CheckoutIdStore {
  private String checkoutId;

  @Inject public CheckoutIdStore() {
  }

  /** The id of the checkout under way; null between checkouts. */
  public String getCheckoutId() {
    return checkoutId;
  }

  public void setCheckoutId(String checkoutId) {
    this.checkoutId = checkoutId;
  }
}
