package com.squareup.shared.catalog

/** Receives a [CatalogTask]'s result on the main thread. */
fun interface CatalogCallback<T> {
  fun call(result: CatalogResult<T>)
}
