package com.squareup.shared.catalog;

/**
 * A named SQL statement of a table.
 */
public interface HasQuery {
  String getQuery();
}
