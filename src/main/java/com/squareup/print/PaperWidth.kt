package com.squareup.print

/** The roll width of a Star printer, in dots per line at its print resolution. */
enum class PaperWidth(val dotsPerLine: Int, val dotsPerInch: Int) {
  TWO_INCH(384, 203),
  THREE_INCH(576, 203)
}
