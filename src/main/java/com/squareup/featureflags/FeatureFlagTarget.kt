package com.squareup.featureflags

/**
 * What a flag's value is looked up for.
 */
enum class FeatureFlagTarget {
  DeviceId
}
