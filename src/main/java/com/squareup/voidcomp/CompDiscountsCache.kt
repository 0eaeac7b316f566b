/*
 * Caches the comp discounts from the local catalog, sorted by comp ordinal, and lets callers list
 * their names or look one up by id.
 */
package com.squareup.voidcomp

import com.squareup.cogs.Cogs
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.shared.catalog.Catalog
import com.squareup.shared.catalog.models.CatalogDiscount
import javax.inject.Inject

@SingleIn(LoggedInScope::class)
class CompDiscountsCache : CogsCache<CatalogDiscount> {
  @Inject
  constructor(cogs: Cogs) : super(cogs)

  /**
   * Seeds the cache directly with the given discounts, in argument order, without needing a load.
   */
  constructor(
      cogs: Cogs,
      vararg discounts: CatalogDiscount,
  ) : super(cogs, discounts.toMutableList())

  override fun getReasons() = getAll().map(CatalogDiscount::name)

  fun getCompDiscountWithId(id: String): CatalogDiscount? = getAll().find { discount ->
    discount.id == id
  }

  override fun readDataFromCogsLocal(cogs: Catalog.Local): List<CatalogDiscount> =
    cogs.readCompDiscounts().sortedBy { it.compOrdinal }
}
