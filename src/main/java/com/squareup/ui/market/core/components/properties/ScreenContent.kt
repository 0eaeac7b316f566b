package com.squareup.ui.market.core.components.properties

object ScreenContent {
  /** A regular content width is capped for reading; a fluid one fills the screen. */
  enum class ContentWidth { Regular, Fluid }
}
