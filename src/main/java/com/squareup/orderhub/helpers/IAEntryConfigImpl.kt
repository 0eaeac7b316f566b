/*
 * Decides IA entry from open orders settings, feature flags and screen size, reading each current
 * value on every call. canEnterIA requires everything isPreAuthBetaEnabled requires plus the
 * information architecture flag.
 */
package com.squareup.orderhub.helpers

import com.squareup.dagger.ActivityScope
import com.squareup.openorders.OpenOrdersSettings
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.ORDERHUB_CAN_USE_INFORMATION_ARCHITECTURE
import com.squareup.settings.server.Features.Feature.ORDERHUB_MOBILE_SHOW_NEW_ORDER_MANAGER
import com.squareup.util.Device
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class IAEntryConfigImpl @Inject constructor(
  private val openOrdersSettings: OpenOrdersSettings,
  private val features: Features,
  private val device: Device
) : IAEntryConfig {
  override fun canEnterIA(): Boolean {
    // The && short-circuits, so the IA flag is read only once the beta check passes.
    return isPreAuthBetaEnabled() && features.latest(ORDERHUB_CAN_USE_INFORMATION_ARCHITECTURE).value
  }

  override fun isPreAuthBetaEnabled(): Boolean {
    return openOrdersSettings.isOrderModeEnabled.value && shouldShowBasedOnScreenSize()
  }

  /**
   * Tablets pass without reading the mobile flag; phones need
   * ORDERHUB_MOBILE_SHOW_NEW_ORDER_MANAGER on.
   */
  private fun shouldShowBasedOnScreenSize(): Boolean =
    device.screenSize.value.isTablet || features.latest(ORDERHUB_MOBILE_SHOW_NEW_ORDER_MANAGER).value
}
