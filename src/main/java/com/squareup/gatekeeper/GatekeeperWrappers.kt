/*
 * Two wrappers put the injected set of gatekeepers in front of a root workflow. The legacy wrapper
 * builds a stateless workflow that renders the root, passes the root's exit on as its own output,
 * and hands the root's screen to a gatekeepers runner, whose rendering takes its place. The UI
 * wrapper hands both the root and the gatekeepers to the root UI workflow factory.
 */
package com.squareup.gatekeeper

import com.squareup.container.inversion.Exit
import com.squareup.container.inversion.LegacyRootRendering
import com.squareup.container.inversion.mapRendering
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.action
import com.squareup.workflow1.renderChild
import com.squareup.workflow1.stateless
import com.squareup.workflow1.ui.Screen
import javax.inject.Inject

/** Puts the app's gatekeepers in front of the legacy root workflow's screen. */
class GatekeeperRootWorkflowWrapper @Inject constructor(
  private val runnerFactory: GatekeepersRunner.Factory,
  private val gatekeepers: Set<@JvmSuppressWildcards Gatekeeper>
) {
  fun wrapRoot(
    root: Workflow<Unit, Exit, LegacyRootRendering<Screen>>
  ): Workflow<Unit, Exit, LegacyRootRendering<Screen>> {
    // The runner is made once for each wrapRoot call, so every render pass of the returned
    // workflow renders this same runner instance.
    val runner = runnerFactory.create(gatekeepers)
    return Workflow.stateless {
      // The root's output becomes the wrapper's output through the "exit" action. mapRendering's
      // lambda renders the runner with the root's screen as rootUI.
      renderChild(root) { exit -> action("exit") { setOutput(exit) } }
        .mapRendering { renderChild(runner, GatekeepersRunner.Props(rootUI = it)) }
    }
  }
}

/** Puts the app's gatekeepers in front of the root UI workflow's screen. */
class GatekeeperRootUiWorkflowWrapper @Inject constructor(
  private val rootUiWorkflowFactory: GatekeepersRootUiWorkflow.Factory,
  private val gatekeepers: Set<@JvmSuppressWildcards Gatekeeper>
) {
  fun wrapRoot(root: Workflow<Unit, Exit, Screen>): Workflow<Unit, Exit, Screen> =
    rootUiWorkflowFactory.create(root, gatekeepers)
}
