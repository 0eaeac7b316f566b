package com.squareup.shared.catalog.models;

import com.google.gson.Gson;
import java.nio.charset.StandardCharsets;

/**
 * The kinds of catalog objects, told apart by their class.
 */
public final class CatalogObjectType {
  private CatalogObjectType() {
  }

  /** Writes a catalog object as bytes, its class name before its fields, and reads it back. */
  public static final class Adapter {
    private static final Gson GSON = new Gson();

    private Adapter() {
    }

    static String toJson(Object object) {
      return GSON.toJson(object);
    }

    static byte[] objectToByteArray(CatalogObject<?> object) {
      return (object.getClass().getName() + "\n" + toJson(object))
          .getBytes(StandardCharsets.UTF_8);
    }

    public static CatalogObject<?> objectFromByteArray(byte[] bytes) {
      String text = new String(bytes, StandardCharsets.UTF_8);
      int end = text.indexOf('\n');
      try {
        return (CatalogObject<?>) GSON.fromJson(text.substring(end + 1),
            Class.forName(text.substring(0, end)));
      } catch (ClassNotFoundException e) {
        throw new IllegalArgumentException("Not a catalog object", e);
      }
    }
  }
}
