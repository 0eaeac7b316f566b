package com.squareup.featureflags

/**
 * A flag whose value is [defaultValue] until a loaded value replaces it.
 */
interface FeatureFlagWithDefaultValue<T : Any> : FeatureFlag {
  val defaultValue: T
}
