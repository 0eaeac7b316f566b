package com.squareup.ui.main

/** The container that shows the legacy screens. */
interface PosContainer {
  /** Goes back to the container's first screen. */
  fun resetHistory()
}
