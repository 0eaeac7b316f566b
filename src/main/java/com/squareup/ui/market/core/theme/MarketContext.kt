package com.squareup.ui.market.core.theme

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.environment.ResolvedMarketTraits
import com.squareup.ui.market.core.theme.environment.resolveOn
import kotlin.reflect.KClass

/**
 * The themes provided at a point of the UI and the traits they are sliced for. A child context
 * keeps its parent's themes; a theme given again for the same stylesheet replaces the parent's.
 */
class MarketContext private constructor(
  val resolvedTraits: ResolvedMarketTraits,
  private val themes: List<MarketTheme<*, *, *>>
) {
  fun createChildContextWith(
    resolvedTraits: ResolvedMarketTraits,
    vararg themes: MarketTheme<*, *, *>
  ): MarketContext = MarketContext(resolvedTraits, this.themes + themes)

  fun <S : Stylesheet<*, *>> stylesheetOrNull(clazz: KClass<S>): S? =
    stylesheetOrNull(clazz.java.canonicalName)?.let { clazz.java.cast(it) }

  /** The stylesheet whose class has [canonicalName], from the last theme that provides it. */
  internal fun stylesheetOrNull(canonicalName: String?): Stylesheet<*, *>? =
    themes.lastOrNull { it.stylesheetClass.java.canonicalName == canonicalName }
      ?.generateStylesheet(SlicingContext(this))

  companion object {
    /** A context with no theme, for the traits of [context]. */
    fun forContext(context: Context): MarketContext =
      MarketContext(MarketTraits().resolveOn(context), emptyList())
  }
}

/** The stylesheet [S] of the themes around this composition. */
@Composable @ReadOnlyComposable
inline fun <reified S : Stylesheet<*, *>> MarketContext.Companion.stylesheet(): S =
  LocalContext.current.stylesheet()
