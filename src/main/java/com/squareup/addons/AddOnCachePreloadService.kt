package com.squareup.addons

/** Fills the add-ons' caches ahead of their first use. */
interface AddOnCachePreloadService {
  suspend fun preload()
}
