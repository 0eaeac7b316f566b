package com.squareup.util

/**
 * What the app's build says about itself: its commit, flavor and the version code that it was
 * built as.
 */
open class PosBuild @JvmOverloads constructor(
  val gitSha: String,
  val buildFlavor: BuildFlavor,
  private val registerVersionCode: Int = 0
) {
  fun getRegisterVersionCode(): Int = registerVersionCode
}
