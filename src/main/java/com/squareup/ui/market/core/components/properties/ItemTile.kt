/*
 * Namespaces ItemTile.Size, the three sizes an item tile may take.
 */
package com.squareup.ui.market.core.components.properties

object ItemTile {
  enum class Size { SMALL, MEDIUM, LARGE }
}
