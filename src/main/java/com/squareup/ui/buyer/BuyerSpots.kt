package com.squareup.ui.buyer

import com.squareup.container.spot.Spot

/** The spots of the buyer's screens. */
object BuyerSpots {
  /** From the right, within the buyer flow. */
  @JvmField val BUYER_RIGHT = Spot("BUYER_RIGHT")
}
