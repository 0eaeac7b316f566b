package com.squareup.workflow.pos

/**
 * Knows how to show a workflow's renderings as views.
 */
interface PosViewBuilder {
  companion object {
    /** Shows nothing of its own. */
    val EMPTY: PosViewBuilder = object : PosViewBuilder {}
  }
}
