package com.squareup.calc.constants;

/**
 * The kind of an item in an order.
 */
public enum ItemType {
}
