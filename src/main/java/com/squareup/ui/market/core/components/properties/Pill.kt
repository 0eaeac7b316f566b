package com.squareup.ui.market.core.components.properties

/** Properties of a pill: a short status text in a rounded fill. */
object Pill {
  enum class Size { SMALL, MEDIUM }

  enum class Variant { NORMAL, EMPHASIS, SUCCESS, WARNING, CRITICAL }
}
