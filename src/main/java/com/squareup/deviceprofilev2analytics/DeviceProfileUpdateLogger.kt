package com.squareup.deviceprofilev2analytics

import com.squareup.protos.devicesettings.profiles.v2.model.shared.DeviceProfile

/**
 * Logs events for profile update requests
 */
public interface DeviceProfileUpdateLogger {
  /**
   * Log when a device profile update runs into a server conflict.
   */
  public fun logServerConflict(): Unit

  /**
   * Log when one or more device settings changes successfully
   * in a device profile during an update call.
   */
  public fun logDeviceProfileSettingChange(deviceProfile: DeviceProfile?): Unit
}
