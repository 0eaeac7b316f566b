/*
 * Checks arguments: nonNull returns its value unchanged, or throws NullPointerException naming the
 * argument.
 */
package com.squareup.shared.catalog.utils;

public final class PreconditionUtils {
  private PreconditionUtils() {
  }

  public static <T> T nonNull(T value, String name) {
    if (value == null) {
      throw new NullPointerException(name + " must not be null");
    }
    return value;
  }
}
