/*
 * Namespaces the four variants of an inline status: success, warning, critical and info.
 */
package com.squareup.ui.market.core.components.properties

object InlineStatus {
  enum class Variant { SUCCESS, WARNING, CRITICAL, INFO }
}
