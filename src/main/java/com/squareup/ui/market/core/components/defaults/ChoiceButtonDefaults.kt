/*
 * Holds one value: the choice button size used by default, MEDIUM.
 */
package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.ChoiceButton

object ChoiceButtonDefaults {
  val size = ChoiceButton.Size.MEDIUM
}
