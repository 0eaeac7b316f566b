/*
 * Fills the comp discount and void reason caches at preload and reload time, loading each only
 * when the settings say it should sync. Discounts load first, and void reasons load only after
 * that finishes.
 */
package com.squareup.voidcomp

import com.squareup.dagger.LoggedInScope
import com.squareup.preloading.services.PreloadService
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesMultibinding

@ContributesMultibinding(LoggedInScope::class)
class VoidCompPreloaderService @Inject constructor(
  private val voidCompSettings: VoidCompSettings,
  private val compDiscountsCache: CompDiscountsCache,
  private val voidReasonsCache: VoidReasonsCache,
) : PreloadService {
  override suspend fun preload() {
    if (voidCompSettings.shouldSyncCompDiscounts()) compDiscountsCache.load()
    if (!voidCompSettings.shouldSyncVoidReasons()) return
    voidReasonsCache.load()
  }

  override suspend fun reload() {
    preload()
  }
}
