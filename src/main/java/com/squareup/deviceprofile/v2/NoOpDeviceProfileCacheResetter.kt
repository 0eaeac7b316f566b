/*
 * Binds into the app scope a resetter whose resetAllCaches ignores the reason and does nothing.
 */
package com.squareup.deviceprofile.v2

import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class NoOpDeviceProfileCacheResetter @Inject constructor() : DeviceProfileCacheResetter {
  override suspend fun resetAllCaches(reason: DeviceProfileResetReason) = Unit
}
