/*
 * Bound in LoggedInScope as the DeviceProfileMigrationLogger, this class accepts every migration
 * event and discards it. Calls for migration start, success, failure, generated local profiles and
 * per-setting failures all have no effect.
 */
package com.squareup.deviceprofilev2analytics

import com.squareup.dagger.LoggedInScope
import com.squareup.protos.devicesettings.profiles.v2.model.shared.DeviceProfile
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(LoggedInScope::class)
public class NoOpDeviceProfileMigrationLogger @Inject constructor() : DeviceProfileMigrationLogger {
  /**
   * A nullable profile argument is accepted and ignored, so callers may pass null freely.
   */
  public override fun logMigrationGeneratedLocalProfile(deviceProfile: DeviceProfile?): Unit {
  }

  public override fun logMigrationFailed(reason: String): Unit {
  }

  public override fun logMigrationStarted(deviceProfile: DeviceProfile?): Unit {
  }

  public override fun logMigrationCompletedSuccessfully(deviceProfile: DeviceProfile?): Unit {
  }

  /**
   * The attributes map is never read or stored, so building it is the caller's only cost.
   */
  public override fun logSettingMigrationFailed(type: String, attributes: Map<String, Any>): Unit {
  }
}
