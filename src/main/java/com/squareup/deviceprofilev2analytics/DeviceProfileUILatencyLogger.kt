package com.squareup.deviceprofilev2analytics

/**
 * Measures the latency of the device profile screens, from the tap to the page shown.
 */
public interface DeviceProfileUILatencyLogger {
  public fun onPasscodePageShown(): Unit

  public fun onSettingsFooterTapped(): Unit

  public fun onBannerActionTapped(): Unit

  public fun onProfileAssignmentShown(): Unit
}
