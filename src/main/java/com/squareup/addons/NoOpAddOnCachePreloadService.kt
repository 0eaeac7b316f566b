/*
 * Binds a preload service for the logged-in scope whose preload returns at once without loading
 * anything.
 */
package com.squareup.addons

import com.squareup.dagger.LoggedInScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(LoggedInScope::class)
class NoOpAddOnCachePreloadService @Inject constructor() : AddOnCachePreloadService {
  override suspend fun preload() {
    // no op
  }
}
