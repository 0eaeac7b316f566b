package com.squareup.shared.cart.models;

/**
 * An itemization of a cart, as the pricing engine reads it.
 */
public interface ItemizationFacade {
}
