package com.squareup.shared.installationid

import kotlinx.coroutines.flow.StateFlow

/** The installation id that the apps on this device share, as it is now and as it changes. */
interface SharedInstallationIdProvider {
  fun latestSharedInstallationId(): StateFlow<SharedInstallationId>
}

data class SharedInstallationId(val id: String)
