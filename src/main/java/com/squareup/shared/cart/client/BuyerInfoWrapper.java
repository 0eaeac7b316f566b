/*
 * Wraps a cart's buyer info proto, kept as given at construction, for code that reads buyers
 * through BuyerInfoFacade.
 */
package com.squareup.shared.cart.client;

import com.squareup.protos.client.bills.Cart;
import com.squareup.shared.cart.models.BuyerInfoFacade;

/**
 * BuyerInfoFacade over a cart's buyer info.
 */
public class BuyerInfoWrapper implements BuyerInfoFacade {
  private final Cart.FeatureDetails.BuyerInfo buyerInfo;

  public BuyerInfoWrapper(Cart.FeatureDetails.BuyerInfo buyerInfo) {
    this.buyerInfo = buyerInfo;
  }
}
