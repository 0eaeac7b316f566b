package com.squareup.ui.market.core.components.properties

/** Properties of a button that shows an icon. */
object IconButton {
  enum class Rank { PRIMARY, SECONDARY, TERTIARY }

  enum class Size { SMALL, MEDIUM, LARGE }

  enum class Variant { NORMAL, DESTRUCTIVE }
}
