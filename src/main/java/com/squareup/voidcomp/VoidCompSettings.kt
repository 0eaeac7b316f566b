package com.squareup.voidcomp

/**
 * Whether items may be voided or comped, and which reasons to sync.
 */
interface VoidCompSettings {
  fun isAllowed(): Boolean
  fun isCompEnabled(): Boolean
  fun isVoidEnabled(): Boolean
  fun shouldSyncCompDiscounts(): Boolean
  fun shouldSyncVoidReasons(): Boolean
}
