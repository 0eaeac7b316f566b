package com.squareup.workflow.pos.legacy

/** A rendering that the legacy POS container shows as one layer: a body, a sheet or a dialog. */
interface LayerRendering
