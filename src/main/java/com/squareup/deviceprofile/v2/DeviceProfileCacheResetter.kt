package com.squareup.deviceprofile.v2

/**
 * Resets the caches related to device profiles.
 */
interface DeviceProfileCacheResetter {
  /**
   * Suspending, so it must be called from a coroutine.
   */
  suspend fun resetAllCaches(
    reason: DeviceProfileResetReason,
  )
}
