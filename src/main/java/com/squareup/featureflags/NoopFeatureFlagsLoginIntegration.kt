/*
 * Login integration that fetches nothing: loading flags for any session token immediately returns
 * LoadComplete, so callers continue without waiting on a network call.
 */
package com.squareup.featureflags

import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class NoopFeatureFlagsLoginIntegration @Inject constructor() :
  FeatureFlagsLoginFlowIntegration {

  override suspend fun loadLatestFlags(sessionToken: SessionToken): FeatureFlagsLoadResult =
    FeatureFlagsLoadResult.LoadComplete
}
