package com.squareup.settingsv2

/**
 * How a page's row is drawn in the settings list.
 */
enum class RowStyle {
  NORMAL
}
