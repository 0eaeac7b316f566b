package com.squareup.workflow.pos

import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.Screen

/** A layer rendering that is itself a workflow [Screen]. */
interface LayerScreenRendering<R : LayerScreenRendering<R>> : LayerRendering, Screen
