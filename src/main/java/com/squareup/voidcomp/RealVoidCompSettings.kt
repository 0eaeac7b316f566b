/*
 * Combines the seller-level void and comp rules with the cached catalog data. Comp is enabled only
 * when it is allowed and comp discounts are cached. Void is enabled only when the seller settings
 * permit it and void reasons are cached. Because these checks depend on cache emptiness, they stay
 * false until the caches have been loaded.
 */
package com.squareup.voidcomp

import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(LoggedInScope::class)
@ContributesBinding(LoggedInScope::class)
class RealVoidCompSettings @Inject constructor(
  private val compDiscountsCache: CompDiscountsCache,
  private val voidReasonsCache: VoidReasonsCache,
  private val voidCompSellerSettings: VoidCompSellerSettings,
) : VoidCompSettings {
  override fun isAllowed() = voidCompSellerSettings.isAllowed()

  override fun isCompEnabled(): Boolean {
    return voidCompSellerSettings.isAllowed() && hasCompDiscounts()
  }

  override fun isVoidEnabled(): Boolean = voidCompSellerSettings.hasProperVoidSettings() &&
    hasVoidReasons()

  override fun shouldSyncCompDiscounts(): Boolean = isAllowed()

  /**
   * Requires isAllowed on top of the seller's own sync rule, whichever implementation is bound.
   */
  override fun shouldSyncVoidReasons(): Boolean {
    return voidCompSellerSettings.isAllowed() &&
      voidCompSellerSettings.shouldSyncVoidReasons()
  }

  /**
   * Only reliable once the comp discounts cache has been loaded.
   */
  private fun hasCompDiscounts(): Boolean {
    return compDiscountsCache.isNotEmpty
  }

  /**
   * Only reliable once the void reasons cache has been loaded.
   */
  private fun hasVoidReasons(): Boolean {
    return voidReasonsCache.isNotEmpty
  }

  interface VoidCompSellerSettings {
    fun hasProperVoidSettings(): Boolean
    fun isAllowed(): Boolean
    fun shouldSyncVoidReasons(): Boolean
  }
}
