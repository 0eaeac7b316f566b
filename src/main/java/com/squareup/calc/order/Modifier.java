package com.squareup.calc.order;

/**
 * Models a modifier on an order, as an {@link Item} keys it.
 */
public interface Modifier {
}
