package com.squareup.wired;

/**
 * A message whose unset fields can take the defaults that it declares.
 */
public interface PopulatesDefaults<M> {
  /**
   * Returns a copy in which each field that is null holds its declared default; set fields stay.
   */
  M populateDefaults();
}
