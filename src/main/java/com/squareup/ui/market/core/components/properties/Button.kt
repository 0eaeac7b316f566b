package com.squareup.ui.market.core.components.properties

/** Properties of a Market button. */
object Button {
  /** How much a button stands out among the others. */
  enum class Rank { PRIMARY, SECONDARY, TERTIARY }

  enum class Size { SMALL, MEDIUM, LARGE }

  /** A destructive button is drawn in the critical colour. */
  enum class Variant { NORMAL, DESTRUCTIVE }
}
