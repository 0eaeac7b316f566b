/*
 * Namespaces a text link's three sizes and its normal or destructive variant.
 */
package com.squareup.ui.market.core.components.properties

object TextLink {
  enum class Size { SMALL, MEDIUM, LARGE }

  enum class Variant { NORMAL, DESTRUCTIVE }
}
