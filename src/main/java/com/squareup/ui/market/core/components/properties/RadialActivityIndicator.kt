/*
 * Namespaces the four sizes of the radial activity indicator, from small to extra large.
 */
package com.squareup.ui.market.core.components.properties

object RadialActivityIndicator {
  enum class Size { SMALL, MEDIUM, LARGE, EXTRA_LARGE }
}
