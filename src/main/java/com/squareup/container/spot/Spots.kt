package com.squareup.container.spot

/** Where a screen's view comes in from when it is shown. */
open class Spot(private val name: String) {
  override fun toString() = name
}

/** The spots of the main container. */
object Spots {
  /** In place, with no slide. */
  @JvmField val HERE = Spot("HERE")

  /** From the right. */
  @JvmField val RIGHT = Spot("RIGHT")
}
