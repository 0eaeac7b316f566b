package com.squareup.addons

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * State of the add-on installation.
 */
sealed class AddOnInstallationState : Parcelable {
  /**
   * The add-on is not installed.
   */
  @Parcelize
  object Uninstalled : AddOnInstallationState()

  /**
   * The add-on is installed and in the "on" state.
   */
  @Parcelize
  object InstalledAndAvailable : AddOnInstallationState()

  /**
   * The add-on is installed but not in an "on" state.
   */
  @Parcelize
  object InstalledAndUnavailable : AddOnInstallationState()

  /**
   * Unlike the other states this is a data class, so each appName gives a separate value; checks
   * below use `is` for it, not ==.
   */
  @Parcelize data class IncludedInVertical(val appName: String) : AddOnInstallationState()

  /**
   * The add-on is not supported on the current vertical.
   */
  @Parcelize object NotSupportedOnVertical : AddOnInstallationState()

  /**
   * State of the add-on installation is unknown.
   */
  @Parcelize object Unknown : AddOnInstallationState()

  /**
   * False for Uninstalled, NotSupportedOnVertical and Unknown.
   */
  fun isInstalledOrIncluded(): Boolean {
    return this == InstalledAndAvailable || this == InstalledAndUnavailable || this is IncludedInVertical
  }

  fun isUninstalled(): Boolean {
    return this == Uninstalled
  }

  fun isIncluded(): Boolean {
    return this is IncludedInVertical
  }

  /**
   * Unlike isInstalledOrIncluded, this is false for InstalledAndUnavailable.
   */
  fun isInstalledAvailableOrIncluded(): Boolean {
    return this == InstalledAndAvailable || this is IncludedInVertical
  }

  fun isInstalledAndAvailable(): Boolean {
    return this == InstalledAndAvailable
  }
}
