/*
 * Binds a jail screen checker for the activity scope. It does no syncing and always returns null,
 * so it never yields a screen key.
 */
package com.squareup.preload.ui

import com.squareup.container.ContainerTreeKey
import com.squareup.dagger.ActivityScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class NoUiJailScreenChecker @Inject constructor() : LegacyJailScreenChecker {
  override fun syncAndShowJailScreenIfNeeded(): ContainerTreeKey? {
    return null
  }
}
