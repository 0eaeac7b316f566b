package com.squareup.shared.catalog.sync;

/** Hears how a catalog sync ended. */
public interface SyncCallback<T> {
  void call(SyncResult<T> result);
}
