package com.squareup.cogs

import com.squareup.shared.catalog.Catalog
import com.squareup.shared.catalog.CatalogCallback
import com.squareup.shared.catalog.CatalogResult
import com.squareup.shared.catalog.CatalogTask
import com.squareup.shared.catalog.CogsMigrationFlags
import com.squareup.shared.catalog.SqliteCatalogLocal
import com.squareup.shared.sql.SQLDatabase
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The catalog kept in [database] (made by SqliteCatalogStore.create), read on one thread of its
 * own.
 */
class RealCogs(
  database: SQLDatabase,
  override val cogsMigrationFlags: CogsMigrationFlags
) : Cogs {
  override val fileThreadCatalogLocal: Catalog.Local = SqliteCatalogLocal(database)

  override fun <T> asSingle(task: (Catalog.Local) -> T): Single<T> =
    Single.fromCallable { task(fileThreadCatalogLocal) }.subscribeOn(Schedulers.single())

  override fun <T> execute(task: CatalogTask<T>, callback: CatalogCallback<T>) {
    Schedulers.single().scheduleDirect {
      val result = CatalogResult.of(task, fileThreadCatalogLocal)
      AndroidSchedulers.mainThread().scheduleDirect { callback.call(result) }
    }
  }
}
