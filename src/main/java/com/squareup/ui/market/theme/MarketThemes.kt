package com.squareup.ui.market.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.core.theme.createMarketContextAndWrap
import com.squareup.ui.market.core.theme.environment.MarketTraits

/**
 * Provides [allThemes], sliced for the traits [value] resolves to, to [content]: the current
 * context is wrapped so that its stylesheets are found through it.
 */
@Composable fun MarketThemes(
  vararg allThemes: MarketTheme<*, *, *>,
  value: MarketTraits,
  content: @Composable () -> Unit
) {
  val context = LocalContext.current
  val themes = allThemes.toList()
  val wrapped = remember(context, themes) { createMarketContextAndWrap(context, value, themes) }
  CompositionLocalProvider(LocalContext provides wrapped, content = content)
}

/** Provides [themes] over [baseTraits] to [content]. */
@Composable fun MarketThemes(
  baseTraits: MarketTraits,
  themes: Array<MarketTheme<*, *, *>>,
  content: @Composable () -> Unit
) {
  MarketThemes(allThemes = *themes, value = baseTraits, content = content)
}
