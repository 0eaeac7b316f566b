/*
 * Base for boolean flags whose fallback value is false unless overridden.
 */
package com.squareup.featureflags

abstract class BooleanFeatureFlag(
  override val flagKey: String,
  override val flagTarget: FeatureFlagTarget,
  override val defaultValue: Boolean = false
) : FeatureFlagWithDefaultValue<Boolean>
