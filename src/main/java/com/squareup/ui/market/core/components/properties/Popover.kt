package com.squareup.ui.market.core.components.properties

object Popover {
  /** A popover shows as a sheet on compact windows and floats over its anchor elsewhere. */
  enum class Type { Sheet, Popover }
}
