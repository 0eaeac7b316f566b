package com.squareup.ui.main

import shadow.flow.Flow

/** Gives the [Flow] of the container's screen history. */
interface FlowProvider {
  val flow: Flow
}
