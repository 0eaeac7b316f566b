package com.squareup.shared.catalog;

import com.squareup.cogs.Cogs;

/** Callbacks that catalog tasks share. */
public final class CatalogTasks {
  private CatalogTasks() {
  }

  /**
   * Syncs the catalog once a task has written to it. A failure of the task, or of the sync, is
   * thrown.
   */
  public static <T> CatalogCallback<T> syncWhenFinished(Cogs cogs) {
    return result -> {
      result.get();
      cogs.sync(syncResult -> syncResult.get(), false);
    };
  }
}
