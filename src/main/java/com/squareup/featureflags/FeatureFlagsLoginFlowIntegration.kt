package com.squareup.featureflags

/**
 * Loads the latest flag values for a session that is logging in.
 */
interface FeatureFlagsLoginFlowIntegration {
  suspend fun loadLatestFlags(sessionToken: SessionToken): FeatureFlagsLoadResult
}
