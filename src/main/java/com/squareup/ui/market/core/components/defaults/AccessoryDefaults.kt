/*
 * Holds one value: the accessory size used by default, MEDIUM.
 */
package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.Accessory

object AccessoryDefaults {
  val size = Accessory.Size.MEDIUM
}
