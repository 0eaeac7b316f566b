package com.squareup.cogs

import com.squareup.shared.catalog.Catalog
import com.squareup.shared.catalog.CogsMigrationFlags
import com.squareup.shared.catalog.SqliteCatalogLocal
import com.squareup.shared.sql.SQLDatabase
import io.reactivex.Single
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
}
