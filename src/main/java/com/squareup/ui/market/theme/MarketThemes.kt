package com.squareup.ui.market.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.core.theme.createMarketContextAndWrap
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.stylesheet

/**
 * Provides [allThemes], sliced for the traits [value] resolves to, to [content]: the current
 * context is wrapped so that its stylesheets are found through it.
 */
@Composable fun MarketThemes(
  vararg allThemes: MarketTheme<*, *, *>,
  value: MarketTraits = MarketTraits(),
  content: @Composable () -> Unit
) {
  val context = LocalContext.current
  val themes = allThemes.toList()
  val wrapped = remember(context, themes) { createMarketContextAndWrap(context, value, themes) }
  CompositionLocalProvider(LocalContext provides wrapped, content = content)
}

/** Provides [themes] over [baseTraits] to [content]. */
@JvmName("MarketThemesOf")
@Composable fun MarketThemes(
  baseTraits: MarketTraits,
  themes: Array<MarketTheme<*, *, *>>,
  content: @Composable () -> Unit
) {
  MarketThemes(allThemes = themes, value = baseTraits, content = content)
}

/** Provides [themes] over [traits] to [content]. */
@Composable fun MarketThemes(
  traits: MarketTraits,
  vararg themes: MarketTheme<*, *, *>,
  content: @Composable () -> Unit
) {
  MarketThemes(allThemes = themes, value = traits, content = content)
}

/**
 * The [MarketStylesheet] of the themes around this composition.
 *
 * @throws com.squareup.ui.market.core.theme.NoMarketStylesheetException outside [MarketThemes]
 * with the standard Market theme.
 */
@Composable @ReadOnlyComposable
fun MarketContext.Companion.marketStylesheet(): MarketStylesheet = LocalContext.current.stylesheet()

val MarketContext.Companion.marketStylesheet: MarketStylesheet
  @Composable @ReadOnlyComposable
  get() = marketStylesheet()

@JvmName("marketStylesheetOf")
@Composable @ReadOnlyComposable
fun marketStylesheet(context: MarketContext.Companion): MarketStylesheet = context.marketStylesheet()
