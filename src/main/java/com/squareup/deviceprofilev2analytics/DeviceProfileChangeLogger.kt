package com.squareup.deviceprofilev2analytics

/**
 * Every argument may be null, so implementations must cope with an unknown profile.
 */
public interface DeviceProfileChangeLogger {
  /**
   * Call this when the profile assignment of this device changes.
   */
  public fun profileLinkChanged(
    profileId: String?,
    profileName: String?,
    shared: Boolean?,
  ): Unit
}
