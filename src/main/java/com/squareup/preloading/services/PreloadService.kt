package com.squareup.preloading.services

/**
 * Loads data ahead of its first use, and again on request.
 */
interface PreloadService {
  suspend fun preload()
  suspend fun reload()
}
