/*
 * Provides the DeviceProfileSetting<TeamManagement> binding by passing each request on to
 * NoOpDeviceProfileModule.bindTeamManagement().
 */
package com.squareup.deviceprofile.v2

import com.squareup.protos.devicesettings.profiles.v2.model.settings.addons.TeamManagement
import dagger.internal.Factory
import dagger.internal.Preconditions

public object NoOpDeviceProfileModule_BindTeamManagementFactory : Factory<DeviceProfileSetting<TeamManagement>> {
  override fun `get`(): DeviceProfileSetting<TeamManagement> = bindTeamManagement()

  /**
   * Returns the object itself, because the factory holds no state and one instance serves every
   * injection site.
   */
  @JvmStatic
  public fun create(): NoOpDeviceProfileModule_BindTeamManagementFactory = this

  /**
   * A null from the module fails at once with a NullPointerException instead of being injected.
   */
  @JvmStatic
  public fun bindTeamManagement(): DeviceProfileSetting<TeamManagement> =
      Preconditions.checkNotNull(NoOpDeviceProfileModule.bindTeamManagement(),
          "Cannot return null from a non-@Nullable @Provides method")
}
