package com.squareup.printers

/** How a printed bitmap is scaled to the paper: as drawn, or down for narrow rolls. */
enum class BitmapScale { STANDARD, SCALE_40MM, SCALE_58MM }
