package com.squareup.cogs

import com.squareup.shared.catalog.Catalog
import com.squareup.shared.catalog.CatalogCallback
import com.squareup.shared.catalog.CatalogTask
import com.squareup.shared.catalog.CogsMigrationFlags
import com.squareup.shared.catalog.sync.SyncCallback
import io.reactivex.Single

/**
 * The seller's catalog, read on its own thread.
 */
interface Cogs {
  /**
   * Runs [task] against the local catalog and emits its result.
   */
  fun <T> asSingle(task: (Catalog.Local) -> T): Single<T>

  /** Runs [task] on the catalog's thread and hands its result to [callback] on the main thread. */
  fun <T> execute(task: CatalogTask<T>, callback: CatalogCallback<T>)

  /**
   * Sends what was written to the local catalog since the last sync to the catalog server, and
   * tells [callback] on the main thread. Without [forceSync], a catalog with nothing to send is not
   * synced.
   */
  fun sync(callback: SyncCallback<Void>, forceSync: Boolean)

  /** The local catalog, for code that already runs on the catalog's thread. */
  val fileThreadCatalogLocal: Catalog.Local

  val cogsMigrationFlags: CogsMigrationFlags
}
