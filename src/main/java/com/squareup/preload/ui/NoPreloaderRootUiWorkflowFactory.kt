/*
 * Binds a pass-through wrapper for the root UI workflow in the activity scope. Its wrap returns
 * the given workflow unchanged and adds no preloader layer.
 */
package com.squareup.preload.ui

import com.squareup.container.inversion.Exit
import com.squareup.dagger.ActivityScope
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.ui.Screen
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class NoPreloaderRootUiWorkflowFactory @Inject constructor() : PreloaderRootUiWorkflowFactory {
  override fun wrap(
    rootUiWorkflow: Workflow<Unit, Exit, out Screen>
  ): Workflow<Unit, Exit, Screen> {
    return rootUiWorkflow
  }
}
