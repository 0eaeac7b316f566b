package com.squareup.deviceprofilev2analytics

/**
 * Logs errors met while fetching and reading device profiles.
 */
public interface DeviceProfileErrorLogger {
  public fun logFetchResponseError(erroneousStatus: String): Unit

  public fun logProtoParseError(erroneousDeviceProfileProto: String): Unit
}
