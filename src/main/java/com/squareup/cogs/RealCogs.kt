/*
 * Backs Cogs with one SQLite local catalog. asSingle, execute and sync run their work on RxJava's
 * single-thread scheduler, so that work runs one task at a time in the order it was submitted,
 * alongside any other use of that scheduler. Only execute and sync move their results to the
 * Android main thread; fileThreadCatalogLocal skips the scheduler.
 */
package com.squareup.cogs

import com.squareup.server.catalog.CatalogSyncService
import com.squareup.shared.catalog.Catalog
import com.squareup.shared.catalog.CatalogCallback
import com.squareup.shared.catalog.CatalogResult
import com.squareup.shared.catalog.CatalogTask
import com.squareup.shared.catalog.CogsMigrationFlags
import com.squareup.shared.catalog.SqliteCatalogLocal
import com.squareup.shared.catalog.sync.SyncCallback
import com.squareup.shared.catalog.sync.SyncResult
import com.squareup.shared.sql.SQLDatabase
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The catalog kept in [database] (made by SqliteCatalogStore.create), read on one thread of its
 * own, and synced with [syncService]; without one, a sync fails.
 */
class RealCogs(
  database: SQLDatabase,
  override val cogsMigrationFlags: CogsMigrationFlags,
  private val syncService: CatalogSyncService? = null
) : Cogs {
  private val local = SqliteCatalogLocal(database, cogsMigrationFlags)

  override val fileThreadCatalogLocal: Catalog.Local = local

  override fun <T> asSingle(task: (Catalog.Local) -> T): Single<T> =
    Single.fromCallable { task(fileThreadCatalogLocal) }.subscribeOn(Schedulers.single())

  override fun <T> execute(task: CatalogTask<T>, callback: CatalogCallback<T>) {
    Schedulers.single().scheduleDirect {
      val result = CatalogResult.of(task, fileThreadCatalogLocal)
      AndroidSchedulers.mainThread().scheduleDirect { callback.call(result) }
    }
  }

  override fun sync(callback: SyncCallback<Void>, forceSync: Boolean) {
    Schedulers.single().scheduleDirect {
      val changes = local.takeUnsynced()
      // With no unsynced changes and no forceSync, the sync is skipped with no error. A missing
      // syncService throws inside the try, so it becomes the reported error.
      val error = if (changes.isEmpty() && !forceSync) null else try {
        checkNotNull(syncService) { "No catalog server to sync with" }.sync(changes)
        null
      } catch (e: Exception) {
        // A failed send hands the taken changes back to local before the error is reported.
        local.returnUnsynced(changes)
        e
      }
      // The result has no value, only the error or null, and it reaches the main thread even when
      // the sync was skipped.
      AndroidSchedulers.mainThread().scheduleDirect { callback.call(SyncResult(null, error)) }
    }
  }
}
