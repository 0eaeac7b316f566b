package com.squareup.preload.ui

import com.squareup.container.inversion.Exit
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.ui.Screen

/**
 * Used to optionally wrap the root UI workflow.
 */
interface PreloaderRootUiWorkflowFactory {
  /**
   * An implementation may return the given workflow unchanged when no wrapping is wanted.
   */
  fun wrap(
    rootUiWorkflow: Workflow<Unit, Exit, out Screen>
  ): Workflow<Unit, Exit, Screen>
}
