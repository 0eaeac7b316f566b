package com.squareup.ui.market.core.components.properties

object Divider {
  /** The space that a divider keeps above and below it. */
  enum class Size { EXTRA_SMALL, SMALL, MEDIUM, LARGE }

  enum class Thickness { THIN, THICK }
}
