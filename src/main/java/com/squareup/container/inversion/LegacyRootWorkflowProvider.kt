package com.squareup.container.inversion

import com.squareup.workflow1.Workflow
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment

/** Gives the root workflow that the legacy container runs around its Mortar/Flow screens. */
interface LegacyRootWorkflowProvider<out T : Screen> {
  /** The environment that the root rendering is shown with. */
  val rootEnvironment: ViewEnvironment

  /** The root workflow, built around the workflow that renders the legacy screens. */
  fun buildRootWorkflow(
    legacyRootWorkflow: Workflow<Unit, Exit, LegacyRootRendering<LegacyScreens>>
  ): Workflow<Unit, Exit, LegacyRootRendering<T>>
}
