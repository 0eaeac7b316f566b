/*
 * Fulfils DeviceProfileUpdateLogger for LoggedInScope by discarding both server-conflict reports
 * and setting-change reports.
 */
package com.squareup.deviceprofilev2analytics

import com.squareup.dagger.LoggedInScope
import com.squareup.protos.devicesettings.profiles.v2.model.shared.DeviceProfile
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(LoggedInScope::class)
public class NoOpDeviceProfileUpdateLogger @Inject constructor() : DeviceProfileUpdateLogger {
  /**
   * A null profile and a non-null profile are dropped alike; nothing is inspected.
   */
  public override fun logDeviceProfileSettingChange(deviceProfile: DeviceProfile?): Unit {
  }

  public override fun logServerConflict(): Unit {
  }
}
