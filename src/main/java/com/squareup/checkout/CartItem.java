package com.squareup.checkout;

/**
 * An item in a cart.
 */
public final class CartItem {
}
