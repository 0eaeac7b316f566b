/*
 * Result of loading the latest flags; LoadComplete says loading finished.
 */
package com.squareup.featureflags

sealed class FeatureFlagsLoadResult {
  object LoadComplete : FeatureFlagsLoadResult()
}
