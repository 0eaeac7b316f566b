package com.squareup.ui.market.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.core.theme.stylesheetOrNull
import com.squareup.ui.market.theme.MarketThemes
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Overload for [PreviewMarketThemes] that adds the [standardMarketTheme] to the list of themes
 * to provide automatically. You can use this variant if you only want to add a few themes.
 */
@Composable public fun PreviewMarketThemes(
  vararg additionalThemes: MarketTheme<*, *, *>,
  traits: MarketTraits = MarketTraits(),
  content: @Composable () -> Unit
) {
  // standardMarketTheme always comes first, then the extra themes in the order given. Duplicates
  // are not filtered out.
  PreviewMarketThemes(
      traits = traits,
      themes = listOf(standardMarketTheme, *additionalThemes),
      content = content
  )
}

/**
 * Provides [MarketThemes] for providing themes to screens for Compose preview.
 */
@Composable public fun PreviewMarketThemes(
  traits: MarketTraits = MarketTraits(),
  themes: List<MarketTheme<*, *, *>> = listOf(standardMarketTheme),
  content: @Composable () -> Unit
) {
  // The list is spread into the vararg as is. An empty list passes no themes at all.
  MarketThemes(
      value = traits,
      allThemes = *themes.toTypedArray(),
      content = content
  )
}

/**
 * Provides [MarketThemes] for Showkase, unless the current context already carries a
 * [MarketStylesheet], in which case [content] is shown as is.
 */
@Composable public fun ShowkaseMarketThemes(
  traits: MarketTraits = MarketTraits(),
  themes: ImmutableList<MarketTheme<*, *, *>> = persistentListOf(standardMarketTheme),
  content: @Composable () -> Unit
) {
  // When the context already carries a MarketStylesheet, the surrounding host supplies the themes,
  // so content is shown without adding another MarketThemes layer.
  val hasStylesheet = LocalContext.current.stylesheetOrNull(MarketStylesheet::class) != null
  if (hasStylesheet) {
    content()
  } else {
    MarketThemes(
        value = traits,
        allThemes = *themes.toTypedArray(),
        content = content
    )
  }
}
