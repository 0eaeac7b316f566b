package com.squareup.workflow.pos.legacy

/**
 * A rendering shown in one [com.squareup.container.PosLayering] layer.
 */
interface LayerRendering
