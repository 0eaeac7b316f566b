package com.squareup.deviceprofilev2analytics

import com.squareup.protos.devicesettings.profiles.v2.model.shared.DeviceProfile

/**
 * Logs the migration of a device's local settings into a device profile.
 */
public interface DeviceProfileMigrationLogger {
  public fun logMigrationGeneratedLocalProfile(deviceProfile: DeviceProfile?): Unit

  public fun logMigrationFailed(reason: String): Unit

  public fun logMigrationStarted(deviceProfile: DeviceProfile?): Unit

  public fun logMigrationCompletedSuccessfully(deviceProfile: DeviceProfile?): Unit

  public fun logSettingMigrationFailed(type: String, attributes: Map<String, Any>): Unit
}
