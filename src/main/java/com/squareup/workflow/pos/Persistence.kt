package com.squareup.workflow.pos

import com.squareup.container.PosLayering
import com.squareup.workflow.pos.legacy.LayerRendering

/**
 * These layers, to be kept in the history saved with the activity's state only when [persistent].
 * A workflow's layers are never kept (their keys are not persistent), so [persistent] must be false.
 */
fun Map<PosLayering, LayerRendering>.withPersistence(persistent: Boolean): Map<PosLayering, LayerRendering> {
  require(!persistent) { "A workflow's layers are not saved with the activity's state." }
  return this
}
