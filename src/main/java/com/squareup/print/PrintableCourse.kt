package com.squareup.print

import androidx.annotation.DrawableRes

/** A course of a ticket (starters, mains…), with its hold-or-fire state when it has one. */
data class PrintableCourse(
  val name: String,
  val holdFireStatus: HoldFireStatus?
) {
  /** Whether the kitchen holds the course or fires it, as an icon and its words. */
  data class HoldFireStatus(@DrawableRes val iconRes: Int, val text: String)
}
