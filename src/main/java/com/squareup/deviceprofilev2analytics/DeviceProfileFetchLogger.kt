package com.squareup.deviceprofilev2analytics

import com.squareup.protos.devicesettings.profiles.v2.message.Status

/**
 * Logs analytics events for profile detail requests
 */
public interface DeviceProfileFetchLogger {
  /**
   * Log when a fetch detail request receives an unexpected status
   */
  public fun logUnexpectedFetchResponse(status: Status?): Unit
}
