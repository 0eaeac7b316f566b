package com.squareup.logdriver.featureflags

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The limits that the log driver works within. Each starts at its default and follows the
 * account's flags as they are set.
 */
class LogdriverFeatureFlagsProvider {
  /** Keep new logs in memory instead of on disk. */
  val logdriverDiskUsageReductionEnabled = MutableStateFlow(false)

  /** Largest log, in bytes, that is kept. */
  val logdriverMaxEventSize = MutableStateFlow(512L * 1024)

  val logdriverDiskStorageSizeBytes = MutableStateFlow(80L * 1024 * 1024)

  val logdriverInMemoryStorageSizeBytes = MutableStateFlow(4L * 1024 * 1024)
}
