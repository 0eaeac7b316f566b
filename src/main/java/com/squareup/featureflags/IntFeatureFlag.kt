/*
 * Base for integer flags that fall back to 0 unless a subclass passes another default.
 */
package com.squareup.featureflags

abstract class IntFeatureFlag(
  override val flagKey: String,
  override val flagTarget: FeatureFlagTarget,
  override val defaultValue: Int = 0
) : FeatureFlagWithDefaultValue<Int>
