package com.squareup.container.marketoverlay

import android.content.Context
import com.squareup.workflow1.ui.ViewEnvironment

/**
 * The context that a Market overlay's dialog is built with: [context], with the Marin theme of
 * [environment]'s [MarketMarinSupport] added when [marinSupport] is set.
 */
internal fun marketContext(
  environment: ViewEnvironment,
  context: Context,
  marinSupport: Boolean = false
): Context = if (marinSupport) environment[MarketMarinSupport].addMarinTheme(context) else context
