/*
 * Supplies a sign-out gatekeeper bound into the activity scope that never shows anything. Its
 * stateless render ignores both props and context and always returns null instead of a stack
 * screen.
 */
package com.squareup.signout

import com.squareup.container.inversion.MarketStackScreen
import com.squareup.dagger.ActivityScope
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.ui.Screen
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, boundType = SignOutGatekeeper::class)
class NoopSignOutGatekeeper @Inject constructor() :
  StatelessWorkflow<Screen, Nothing, MarketStackScreen<Screen, Screen>?>(), SignOutGatekeeper {
  override fun render(
    renderProps: Screen,
    context: RenderContext<Screen, Nothing>,
  ): MarketStackScreen<Screen, Screen>? = null
}
