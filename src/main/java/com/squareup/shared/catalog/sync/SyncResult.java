package com.squareup.shared.catalog.sync;

/**
 * What a call to the catalog server gave: its value, or the error that kept it from arriving.
 */
public final class SyncResult<T> {
  private final T value;
  private final Throwable error;

  public SyncResult(T value, Throwable error) {
    this.value = value;
    this.error = error;
  }

  /** The value; throws the error when the call failed. */
  public T get() {
    if (error != null) {
      throw new IllegalStateException("Catalog sync failed", error);
    }
    return value;
  }
}
