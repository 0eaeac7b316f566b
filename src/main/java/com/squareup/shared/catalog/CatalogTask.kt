package com.squareup.shared.catalog

/** Work done against the local catalog, on the catalog's thread. */
fun interface CatalogTask<T> {
  fun perform(local: Catalog.Local): T
}
