/*
 * Puts a set of gatekeepers in front of a root workflow. Each render first renders the wrapped
 * root to get its screen, then passes that screen to a GatekeepersRunner child and returns the
 * runner's stack as the UI. The root's Exit output is passed straight up as this workflow's
 * output, while the runner emits nothing. The runner is built once per instance from the
 * gatekeepers given at construction.
 */
package com.squareup.gatekeeper

import com.squareup.container.inversion.Exit
import com.squareup.container.inversion.MarketStackScreen
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.action
import com.squareup.workflow1.renderChild
import com.squareup.workflow1.ui.Screen
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class GatekeepersRootUiWorkflow @AssistedInject constructor(
  @Assisted private val wrappedRoot: Workflow<Unit, Exit, Screen>,
  @Assisted private val unorderedGatekeepers: Set<@JvmSuppressWildcards Gatekeeper>,
  runnerFactory: GatekeepersRunner.Factory
) : StatelessWorkflow<Unit, Exit, Screen>(), Workflow<Unit, Exit, Screen> {
  private val runner: GatekeepersRunner = runnerFactory.create(unorderedGatekeepers)

  override fun render(
    renderProps: Unit,
    context: RenderContext<Unit, Exit>
  ): MarketStackScreen<Screen, Screen> {
    val wrappedRootScreen = context.renderChild(wrappedRoot, Unit) { exit ->
      action("exit") {
        setOutput(exit)
      }
    }

    // The runner is typed as rendering a plain Screen, but its render always returns a
    // MarketStackScreen, and this cast relies on that.
    return context.renderChild(
        runner,
        GatekeepersRunner.Props(rootUI = wrappedRootScreen)
    ) as MarketStackScreen<Screen, Screen>
  }

  @AssistedFactory
  interface Factory {
    fun create(
      wrappedRoot: Workflow<Unit, Exit, Screen>,
      unorderedGatekeepers: Set<@JvmSuppressWildcards Gatekeeper>
    ): GatekeepersRootUiWorkflow
  }
}
