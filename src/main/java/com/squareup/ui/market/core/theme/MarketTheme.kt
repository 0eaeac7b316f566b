package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.environment.ResolvedMarketTraits
import kotlin.reflect.KClass

/**
 * A theme: the colour tokens of each colour mode, the dimension tokens made for the traits, and the
 * class of the stylesheet that is built from them.
 */
class MarketTheme<Colors : Any, Dimensions : Any, S : Stylesheet<Colors, Dimensions>>(
  lightColors: Colors,
  darkColors: Colors,
  private val dimenConstructor: (ResolvedMarketTraits) -> Dimensions,
  val stylesheetClass: KClass<S>,
) {
  val lightThemeColors: Colors = lightColors
  val darkThemeColors: Colors = darkColors

  fun themeDimensions(traits: ResolvedMarketTraits): Dimensions = dimenConstructor(traits)

  internal val slicer = MarketThemeSlicer(stylesheetClass)

  internal fun generateStylesheet(slicingContext: SlicingContext): S =
    slicer.generateStylesheet(this, slicingContext)
}
