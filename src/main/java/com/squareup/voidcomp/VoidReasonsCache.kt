/*
 * Caches void reasons from the local catalog in the order the catalog returns them. It exposes
 * them either as records or as their names.
 */
package com.squareup.voidcomp

import com.squareup.cogs.Cogs
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.shared.catalog.Catalog
import com.squareup.shared.catalog.models.CatalogVoidReason
import javax.inject.Inject

@SingleIn(LoggedInScope::class)
class VoidReasonsCache : CogsCache<CatalogVoidReason> {
  @Inject
  constructor(cogs: Cogs) : super(cogs)

  /**
   * Uses the given list as backing storage, so later loads clear and refill that same list.
   */
  constructor(cogs: Cogs, data: MutableList<CatalogVoidReason>) : super(cogs, data)

  override fun getReasons() = getAll().map(CatalogVoidReason::name)

  fun getCatalogVoidReasons(): List<CatalogVoidReason> = getAll()

  override fun readDataFromCogsLocal(
    cogs: Catalog.Local,
  ): List<CatalogVoidReason> = cogs.readVoidReasons()
}
