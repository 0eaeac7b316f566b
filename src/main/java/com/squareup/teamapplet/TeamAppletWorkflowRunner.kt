package com.squareup.teamapplet

import com.squareup.container.LegacyWorkflowRunner
import kotlin.Unit
import shadow.mortar.MortarScope

interface TeamAppletWorkflowRunner : LegacyWorkflowRunner<Unit> {

  fun startWorkflow()

  /**
   * NAME comes from the class name, so renaming or moving this interface changes it.
   */
  companion object {
    /**
     * Fully qualified name of this runner, used by the applet framework to identify it.
     */
    val NAME: String = TeamAppletWorkflowRunner::class.java.name
  }

  fun get(scope: MortarScope): TeamAppletWorkflowRunner
}
