/*
 * Namespaces ChoiceButton.Size, the three sizes a choice button may take.
 */
package com.squareup.ui.market.core.components.properties

object ChoiceButton {
  enum class Size { SMALL, MEDIUM, LARGE }
}
