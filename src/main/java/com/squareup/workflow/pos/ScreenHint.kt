package com.squareup.workflow.pos

import com.squareup.container.spot.Spot
import com.squareup.container.spot.Spots

/** How a screen is shown: the [spot] its view comes in from, and whether it is a buyer's screen. */
data class ScreenHint(
  val spot: Spot = Spots.HERE,
  val isInBuyerFlow: Boolean = false
)
