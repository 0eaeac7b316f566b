package com.squareup.util

/**
 * What the app's build says about itself.
 */
class PosBuild(
  val gitSha: String,
  val buildFlavor: BuildFlavor
)
