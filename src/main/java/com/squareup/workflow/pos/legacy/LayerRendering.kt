package com.squareup.workflow.pos.legacy

import com.squareup.workflow1.ui.Screen

/** A rendering that the legacy POS container shows as one layer: a body, a sheet or a dialog. */
interface LayerRendering : Screen
