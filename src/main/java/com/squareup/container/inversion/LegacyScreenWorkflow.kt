/*
 * Presents one legacy screen, identified by a ContainerTreeKey inside a Mortar scope, as a
 * workflow that takes no props, emits no output, and renders a MortarLayoutScreen for that key and
 * scope on every pass. The lifecycle worker ties the scope's current-screen flag to how long the
 * workflow keeps running.
 */
package com.squareup.container.inversion

import com.squareup.container.ContainerTreeKey
import com.squareup.container.MortarScopeContainer
import com.squareup.workflow1.LifecycleWorker
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.runningWorker
import kotlin.Unit
import shadow.mortar.MortarScope

public class LegacyScreenWorkflow(
  private val workflowScope: MortarScope,
  private val key: ContainerTreeKey
) : StatelessWorkflow<Unit, Nothing, MortarLayoutScreen>() {

  // Marks the key's scope as the current screen while this workflow is running.
  private val lifecycleWorker = object : LifecycleWorker() {
    override fun onStarted() {
      // Unlike onStopped, this does no null or destroyed check; the result of requireScope is
      // passed straight on.
      MortarScopeContainer.setCurrentScreen(
          MortarScopeContainer.requireScope(workflowScope, key),
          true
      )
    }

    override fun onStopped() {
      // By stop time, workflowScope may already be destroyed or the key's scope may not be found.
      // Either case gives null, and the flag is left as it is.
      val scope = workflowScope.takeUnless { it.isDestroyed }
          ?.let { MortarScopeContainer.findScope(it, key) }
      if (scope != null) {
        MortarScopeContainer.setCurrentScreen(scope, false)
      }
    }
  }

  override fun render(props: Unit, context: RenderContext<Unit, Nothing>): MortarLayoutScreen {
    // The lifecycle worker never emits output.
    context.runningWorker(lifecycleWorker) { it }
    return MortarLayoutScreen(key, workflowScope)
  }
}
