package com.squareup.addons

import com.squareup.addons.model.AddOnIdentifier
import com.squareup.protos.addons.data.InstallationActionSource

/**
 * Manages the installation state of add-ons.
 */
interface AddOnsServiceManager {

  /**
   * Installs the list of add-ons.
   */
  suspend fun installMultiple(
    addons: List<AddOnIdentifier>,
    source: InstallationActionSource
  ): InstallMultipleResult

  /**
   * Installs the given add-on.
   */
  suspend fun install(addOn: AddOnIdentifier): InstallationResult

  /**
   * Uninstalls the given add-on.
   */
  suspend fun uninstall(addOn: AddOnIdentifier): UninstallationResult

  /**
   * Fetches the current enablement status of the given add-on.
   */
  suspend fun fetchEnablementStatus(
    addOn: AddOnIdentifier
  ): EnablementFetchResult

  /**
   * Marks the given add-on as on or off (i.e. enabled or disabled) based on [enabled].
   */
  suspend fun updateEnablement(
    addOn: AddOnIdentifier,
    enabled: Boolean
  ): EnablementUpdateResult
}
