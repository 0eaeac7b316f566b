package com.squareup.featureflags

/**
 * A flag and the value that was read for it.
 */
data class ObservedFlag(
  val flag: FeatureFlag,
  val value: Any
)
