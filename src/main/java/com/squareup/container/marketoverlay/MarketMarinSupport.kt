package com.squareup.container.marketoverlay

import android.content.Context
import com.squareup.workflow1.ui.ViewEnvironmentKey

/**
 * Adds the Marin theme to a [Context]. The default returns the context unchanged.
 */
fun interface MarketMarinSupport {
  fun addMarinTheme(context: Context): Context

  companion object : ViewEnvironmentKey<MarketMarinSupport>() {
    /**
     * This is used when the environment holds no entry, and it applies no theme.
     */
    override val default: MarketMarinSupport = object : MarketMarinSupport {
      override fun addMarinTheme(context: Context) = context
    }
  }
}
