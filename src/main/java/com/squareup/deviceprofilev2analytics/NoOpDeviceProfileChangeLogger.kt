/*
 * Fulfils DeviceProfileChangeLogger by ignoring every profile link change, so no event is
 * recorded.
 */
package com.squareup.deviceprofilev2analytics

import com.squareup.dagger.LoggedInScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil contributes this class as the DeviceProfileChangeLogger binding in LoggedInScope. Its
 * injected constructor takes no arguments.
 */
@ContributesBinding(LoggedInScope::class)
public class NoOpDeviceProfileChangeLogger @Inject constructor() : DeviceProfileChangeLogger {
  public override fun profileLinkChanged(
    profileId: String?,
    profileName: String?,
    shared: Boolean?,
  ): Unit {
  }
}
