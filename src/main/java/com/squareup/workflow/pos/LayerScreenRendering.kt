package com.squareup.workflow.pos

import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.AndroidScreen

/** A layer rendering that is itself a workflow screen, with its own view factory. */
interface LayerScreenRendering<R : LayerScreenRendering<R>> : LayerRendering, AndroidScreen<R> {
  /** The rendering's name in the logs. */
  val loggedName: String
}
