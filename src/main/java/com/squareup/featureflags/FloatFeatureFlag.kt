/*
 * Base for float flags that fall back to 0.0f unless a subclass passes another default.
 */
package com.squareup.featureflags

abstract class FloatFeatureFlag(
  override val flagKey: String,
  override val flagTarget: FeatureFlagTarget,
  override val defaultValue: Float = 0.0f
) : FeatureFlagWithDefaultValue<Float>
