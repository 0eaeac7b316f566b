/*
 * Supplies the activity-scoped gap time education workflow as an object whose render always throws
 * instead of producing a layer.
 */
package com.squareup.appointments.catalog

import com.squareup.dagger.ActivityScope
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.StatelessWorkflow
import shadow.com.squareup.anvil.annotations.ContributesBinding

/** No-op binding; rendering it is an error. */
@ContributesBinding(boundType = GapTimeEducationWorkflow::class, scope = ActivityScope::class)
object NoGapTimeEducationWorkflow : StatelessWorkflow<Unit, Unit, LayerRendering>(),
    GapTimeEducationWorkflow {
  override fun render(
    renderProps: Unit,
    context: RenderContext<Unit, Unit>
  ): LayerRendering {
    // error throws IllegalStateException naming the bound interface, so no rendering is ever
    // returned.
    error("The ${GapTimeEducationWorkflow::class.simpleName} cannot be rendered. No-op is bound.")
  }
}
