package com.squareup.ui.market.core.components.properties

object SelectField {
  /** Whether a pick replaces the choice or adds to the choices. */
  enum class Variant { SingleSelect, MultiSelect }
}
