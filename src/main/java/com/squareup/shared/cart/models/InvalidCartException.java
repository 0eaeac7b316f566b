package com.squareup.shared.cart.models;

/**
 * Thrown when a cart's data can't be priced, such as a category that contains itself.
 */
public class InvalidCartException extends RuntimeException {
  public InvalidCartException(String message) {
    super(message);
  }
}
