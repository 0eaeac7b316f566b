package com.squareup.ui.market.core.theme.environment

import android.content.Context
import android.content.res.Configuration
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass

/** The traits that the themes are sliced for; each one left unset is read from the context. */
class MarketTraits

/**
 * Resolves these traits on [context]: the colour mode follows the night mode of its configuration,
 * the horizontal size class its screen width.
 */
fun MarketTraits.resolveOn(context: Context): ResolvedMarketTraits {
  val configuration = context.resources.configuration
  val night = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
  val width = configuration.screenWidthDp
  return ResolvedMarketTraits(
    if (night == Configuration.UI_MODE_NIGHT_YES) ColorMode.DARK else ColorMode.LIGHT,
    when {
      width < 600 -> MarketHorizontalSizeClass.COMPACT
      width < 840 -> MarketHorizontalSizeClass.REGULAR
      else -> MarketHorizontalSizeClass.WIDE
    }
  )
}
