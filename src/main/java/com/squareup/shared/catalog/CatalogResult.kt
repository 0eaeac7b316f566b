package com.squareup.shared.catalog

/** What a [CatalogTask] gave: its value, or the failure that [get] throws again. */
class CatalogResult<T> private constructor(private val outcome: Result<T>) {
  fun get(): T = outcome.getOrThrow()

  companion object {
    @JvmStatic
    fun <T> of(task: CatalogTask<T>, local: Catalog.Local): CatalogResult<T> =
      CatalogResult(runCatching { task.perform(local) })
  }
}
