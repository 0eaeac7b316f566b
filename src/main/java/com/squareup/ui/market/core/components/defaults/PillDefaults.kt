/*
 * Holds two pill defaults: the SMALL size and the NORMAL variant.
 */
package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.Pill

object PillDefaults {
  val size = Pill.Size.SMALL
  val variant = Pill.Variant.NORMAL
}
