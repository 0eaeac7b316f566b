package com.squareup.addons.slots.model

import com.squareup.addons.AddOnSlotRenderingOutput
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Workflow

/** An add-on's view-slot workflow and the props to render it with. */
data class AddOnWorkflowWithProps<PropsT, OutputT>(
  val workflow: Workflow<PropsT, AddOnSlotRenderingOutput<OutputT>, LayerRendering>,
  val props: PropsT
)
