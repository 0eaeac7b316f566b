package com.squareup.noho

/** The glyph of an action bar's up button. */
enum class UpIcon {
  BACK_ARROW,
  X,
  BURGER
}
