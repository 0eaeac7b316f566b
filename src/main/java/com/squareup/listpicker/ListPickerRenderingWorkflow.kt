package com.squareup.listpicker

import com.squareup.dagger.AppScope
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.Workflow
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/** Turns a list picker screen into the rendering that the container shows. */
interface ListPickerRenderingWorkflow : Workflow<ListPickerScreen, Nothing, LayerRendering>

/** The view form: the screen is itself the rendering, shown by [RealListPickerViewBuilder]. */
@ContributesBinding(AppScope::class, boundType = ListPickerRenderingWorkflow::class)
class RealListPickerRenderingWorkflow @Inject constructor() :
  StatelessWorkflow<ListPickerScreen, Nothing, LayerRendering>(),
  ListPickerRenderingWorkflow {
  override fun render(
    renderProps: ListPickerScreen,
    context: RenderContext<ListPickerScreen, Nothing>
  ): LayerRendering = renderProps
}
