package com.squareup.container.inversion

import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.Screen

/** A [Screen] shown as one layer of the legacy container. */
class AsLayerRendering<C : Screen>(val content: C) : LayerRendering
