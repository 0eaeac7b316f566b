/*
 * Implements DeviceProfileErrorLogger with bodies that drop their input, so fetch-status errors
 * and proto-parse errors are not reported anywhere.
 */
package com.squareup.deviceprofilev2analytics

import com.squareup.dagger.LoggedInScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(LoggedInScope::class)
public class NoOpDeviceProfileErrorLogger @Inject constructor() : DeviceProfileErrorLogger {
  /**
   * The parameter is a non-null String, so Kotlin checks it on entry even though nothing uses it.
   */
  public override fun logFetchResponseError(erroneousStatus: String): Unit {
  }

  public override fun logProtoParseError(erroneousDeviceProfileProto: String): Unit {
  }
}
