/*
 * Binds the no-UI gatekeeper as the activity-scope jail keeper gatekeeper and exposes the injected
 * instance unchanged.
 */
package com.squareup.preload.ui.gatekeeper

import com.squareup.dagger.ActivityScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class NoUiJailKeeperGatekeeperProvider @Inject constructor(
  private val noUiJailKeeperGatekeeperProvider: NoUiJailKeeperGatekeeper
) : JailKeeperGatekeeperProvider {
  override val gatekeeper: NoUiJailKeeperGatekeeper = noUiJailKeeperGatekeeperProvider
}
