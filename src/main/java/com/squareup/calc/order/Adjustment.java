package com.squareup.calc.order;

/**
 * Models a adjustment on an order, as an {@link Item} keys it.
 */
public interface Adjustment {
}
