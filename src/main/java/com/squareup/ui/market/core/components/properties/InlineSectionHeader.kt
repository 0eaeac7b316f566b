/*
 * Namespaces the three heading levels an inline section header may use.
 */
package com.squareup.ui.market.core.components.properties

object InlineSectionHeader {
  enum class Variant { HEADING_10, HEADING_20, HEADING_30 }
}
