package com.squareup.featureflags

import kotlinx.coroutines.flow.StateFlow

/** Reads the values of flags as they load. */
interface FeatureFlagsClient {
  /** The flag's current value (its default until one is loaded), then each change. */
  fun <T : Any> latest(flag: FeatureFlagWithDefaultValue<T>): StateFlow<T>
}
