/*
 * Namespaces Accessory.Size, the three sizes an accessory may take.
 */
package com.squareup.ui.market.core.components.properties

object Accessory {
  enum class Size { SMALL, MEDIUM, LARGE }
}
