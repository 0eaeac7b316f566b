package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.environment.ResolvedMarketTraits
import com.squareup.ui.market.designtokens.core.ColorMode
import java.lang.reflect.Constructor
import kotlin.reflect.KClass

/**
 * Generates a [Stylesheet] using a [MarketTheme] and [SlicingContext].
 *
 * It generates the new implementation using a [Constructor] from the [Stylesheet] class, and
 * stores it in a [Map] for future use.
 *
 * @param Colors the colors of a [Stylesheet]
 * @param Dimensions the dimensions of a [Stylesheet]
 * @param S the [Stylesheet] implementation that this class will be generating
 *
 * @property stylesheetKClazz a [KClass] instance of [S], used to get the [Constructor]
 * for it at runtime
 */
@OpenForTesting
internal class MarketThemeSlicer<Colors : Any, Dimensions : Any, S : Stylesheet<Colors, Dimensions>>(
  private val stylesheetKClazz: KClass<S>,
) {
  /**
   * Keyed by theme and resolved traits; entries are never removed.
   */
  private val cachedStylesheet = HashMap<CacheKey, S>()

  /**
   * Returns the [Stylesheet] created from this [MarketTheme], for the resolved traits in the
   * provided [SlicingContext].
   *
   * If the given theme was already mapped for the [ResolvedMarketTraits] in the
   * [SlicingContext.resolvedTraits], we will return the cached [Stylesheet] instance.
   *
   * @param theme the [MarketTheme] to convert into a [Stylesheet]
   * @param slicingContext the context to use
   *
   * @return [Stylesheet]
   */
  fun generateStylesheet(theme: MarketTheme<Colors, Dimensions, S>, slicingContext: SlicingContext): S {
    // Only the traits of the slicing context enter the key. A later call with equal traits but a
    // different SlicingContext gets the stylesheet built for the first one.
    val cacheKey = CacheKey(theme, slicingContext.resolvedTraits)
    val previouslyGenerated = cachedStylesheet[cacheKey]
    if (previouslyGenerated != null) return previouslyGenerated
    return createNewStylesheet(theme, slicingContext).also {
      cachedStylesheet[cacheKey] = it
    }
  }

  private fun createNewStylesheet(
    theme: MarketTheme<Colors, Dimensions, S>,
    slicingContext: SlicingContext,
  ): S {
    return theme
      .colorsAndDimensionsFor(slicingContext.resolvedTraits)
      .mapToStylesheet(slicingContext)
  }

  private fun MarketTheme<Colors, Dimensions, S>.colorsAndDimensionsFor(
    marketTraits: ResolvedMarketTraits,
  ): Pair<Colors, Dimensions> {
    // Color mode alone picks the palette; the dimensions see all resolved traits.
    return when (marketTraits.colorMode) {
      ColorMode.LIGHT -> lightThemeColors
      ColorMode.DARK -> darkThemeColors
    } to themeDimensions(marketTraits)
  }

  private fun Pair<Colors, Dimensions>.mapToStylesheet(
    slicingContext: SlicingContext,
  ): S {
    val (colors, dimensions) = this
    val colorsType = colors.javaClass
    val dimensionsType = dimensions.javaClass

    val (constructor, passSlicingContext) = try {
      @Suppress("UNCHECKED_CAST")
      val constructor = stylesheetKClazz.java.constructors[0] as Constructor<S>

      val parameterTypes = constructor.parameterTypes
      val passSlicingContext = parameterTypes.size == 3

      require(parameterTypes.size == 2 || parameterTypes.size == 3)

      require(parameterTypes[0].isAssignableFrom(colorsType))
      require(parameterTypes[1].isAssignableFrom(dimensionsType))

      if (passSlicingContext) {
        require(parameterTypes[2].isAssignableFrom(SlicingContext::class.java))
      }
      Pair(constructor, passSlicingContext)
    } catch (t: Throwable) {
      throw IllegalStateException(
        "$stylesheetKClazz should have exactly one constructor compatible with ($colorsType, $dimensionsType, ${SlicingContext::class.java}) or ($colorsType, $dimensionsType)",
        t,
      )
    }

    return if (passSlicingContext) {
      // Exceptions thrown by the stylesheet constructor arrive wrapped in
      // InvocationTargetException and are not converted like the checks above.
      val newInstance = constructor.newInstance(colors, dimensions, slicingContext)

      newInstance
    } else {
      val newInstance = constructor.newInstance(colors, dimensions)

      newInstance
    }
  }
}

/** The key of a stylesheet made: its theme and the traits it was sliced for. */
private data class CacheKey(
  val theme: MarketTheme<*, *, *>,
  val traits: ResolvedMarketTraits,
)
