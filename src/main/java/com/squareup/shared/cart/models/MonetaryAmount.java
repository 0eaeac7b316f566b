package com.squareup.shared.cart.models;

/**
 * An amount of money in a cart.
 */
public final class MonetaryAmount {
}
