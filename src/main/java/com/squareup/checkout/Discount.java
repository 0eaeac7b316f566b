package com.squareup.checkout;

/**
 * A discount on a cart.
 */
public final class Discount {
}
