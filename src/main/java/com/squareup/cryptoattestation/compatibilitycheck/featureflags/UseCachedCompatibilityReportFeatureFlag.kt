/*
 * Wraps a device-targeted boolean flag that decides whether the cached compatibility report in
 * storage is used. Callers inject the wrapper and call enabled(), which returns the value the
 * injected client reports as latest for the nested flag object.
 */
package com.squareup.cryptoattestation.compatibilitycheck.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

import javax.inject.Inject

/**
 * A feature flag that indicates whether we should use the cached compatibility report entry.
 */
class UseCachedCompatibilityReportFeatureFlag @Inject constructor(
  private val featureFlagsClient: FeatureFlagsClient
) {
  fun enabled(): Boolean =
    featureFlagsClient.latest(UseCachedCompatibilityReport).value

  @ContributesDynamicConfigurationFlag(
    description = "Whether the client should use the cached compatibility report in storage",
  )
  /**
   * Defaults to false, so the cached report stays unused unless the flag is turned on.
   */
  object UseCachedCompatibilityReport :
    BooleanFeatureFlag(
      flagKey = "cardreaders-use-cached-compatibility-report",
      flagTarget = FeatureFlagTarget.DeviceId,
      defaultValue = false,
    )
}
