package com.squareup.ui.market.preview

/**
 * Sizes that the system display size can be set to.
 */
enum class SystemDisplaySize(val densityScale: Float) {
  /**
   * Each value multiplies the current density. Default (1f) leaves it unchanged.
   */
  Small(0.85f),
  Default(1f),
  Large(1.1625f),
  Larger(1.325f),
  Largest(1.5f)
}
