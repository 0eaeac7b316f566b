package com.squareup.addons

import com.squareup.addons.model.AddOnIdentifier
import com.squareup.addons.slots.WebAddOnDescription
import kotlinx.coroutines.flow.StateFlow

/**
 * addOnFeatureEnabled and both map flows carry nullable values, so callers must treat null apart
 * from false or an empty map. addOnState is never null and can report Unknown instead.
 */
interface AddOnsTracker {

  /**
   * [StateFlow] of whether the add-ons feature is enabled for the seller.
   */
  fun addOnFeatureEnabled(): StateFlow<Boolean?>

  /**
   * Represents the state of an add-on by exposing its [AddOnInstallationState].
   */
  fun addOnState(addOn: AddOnIdentifier): StateFlow<AddOnInstallationState>

  /**
   * Retrieves the map of add-ons and their state indicator.
   */
  fun releasedAddOnsInstallationStates(): StateFlow<Map<AddOnIdentifier, AddOnInstallationState>?>

  /**
   * Represents the state of the web add-ons.
   */
  fun webAddOnInstallationStates(
    pxEnabled: Boolean
  ): StateFlow<Map<WebAddOnDescription, AddOnInstallationState>?>

  /**
   * Convenience function for checking if an add-on is mapped to
   * [AddOnInstallationState.InstalledAndAvailable].
   */
  fun isInstalledAndAvailable(addOn: AddOnIdentifier): Boolean

  /**
   * Check whether the specified [AddOnIdentifier] can be launched on the vertical where
   * the app is running.
   */
  fun isSupportedOnDevice(addOn: AddOnIdentifier): Boolean

}
