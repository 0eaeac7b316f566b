package com.squareup.workflow.pos

/** A rendering that shows [displayData]. */
interface DisplayDataRendering<D> {
  val displayData: D
}
