package com.squareup.shared.cart.models;

/**
 * The buyer of a cart, as the pricing engine reads it.
 */
public interface BuyerInfoFacade {
}
