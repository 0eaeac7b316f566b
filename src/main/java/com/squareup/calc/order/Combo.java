package com.squareup.calc.order;

/**
 * Models a combo on an order, as an {@link Item} keys it.
 */
public interface Combo {
}
