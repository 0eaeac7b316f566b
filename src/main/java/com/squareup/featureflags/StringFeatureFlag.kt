/*
 * Base for string flags; a subclass may pass its own default value through the constructor.
 */
package com.squareup.featureflags

abstract class StringFeatureFlag(
  override val flagKey: String,
  override val flagTarget: FeatureFlagTarget,
  override val defaultValue: String = ""
) : FeatureFlagWithDefaultValue<String>
