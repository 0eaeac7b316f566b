package com.squareup.shared.cart.models;

/**
 * A surcharge of a cart, as the pricing engine reads it.
 */
public interface SurchargeFacade {
}
