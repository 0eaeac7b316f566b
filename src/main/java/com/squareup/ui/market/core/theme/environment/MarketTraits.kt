package com.squareup.ui.market.core.theme.environment

import android.content.Context
import android.content.res.Configuration
import com.squareup.ui.market.designtokens.core.ColorMode

/** The traits that the themes are sliced for; each one left unset is read from the context. */
class MarketTraits

/** Resolves these traits on [context]: the colour mode follows the night mode of its configuration. */
fun MarketTraits.resolveOn(context: Context): ResolvedMarketTraits {
  val night = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
  return ResolvedMarketTraits(if (night == Configuration.UI_MODE_NIGHT_YES) ColorMode.DARK else ColorMode.LIGHT)
}
