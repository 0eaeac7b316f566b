package com.squareup.printers

/** How an impact printer prints a run of text. */
enum class Style {
  BOLD,
  RED,
}
