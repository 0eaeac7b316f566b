/*
 * Pairs the dialog stylesheet with a MarketTheme that uses the standard light and dark dictionary
 * colors and dynamic dimensions. MarketDialogStylesheet takes colors directly from the theme's
 * color tokens. It takes spacing and text styles from the standard MarketStylesheet, which it
 * reads through the slicing context, so those values follow whatever that stylesheet defines.
 */
package com.squareup.marketscreen.compose

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.designtokens.market.DynamicMarketStyleDictionaryDimensions
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.market.designtokens.market.darkMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.lightMarketStyleDictionaryColors
import com.squareup.ui.model.resources.mdp

/** The theme that provides the [MarketDialogStylesheet]; it needs the standard Market theme too. */
val marketDialogMarketTheme = MarketTheme(
  lightColors = lightMarketStyleDictionaryColors,
  darkColors = darkMarketStyleDictionaryColors,
  dimenConstructor = ::DynamicMarketStyleDictionaryDimensions,
  stylesheetClass = MarketDialogStylesheet::class,
)

/** The styles of [MarketDialog]: a surface card as the Market dialog's, its labels and header icon. */
class MarketDialogStylesheet(
  override val colorTokens: MarketStyleDictionary.Colors,
  override val dimenTokens: MarketStyleDictionary.Dimensions,
  slicingContext: SlicingContext
) : Stylesheet<MarketStyleDictionary.Colors, MarketStyleDictionary.Dimensions> {
  // Looked up once at construction; the spacings and label styles below are copied from it when
  // the stylesheet is created.
  private val marketStylesheet = slicingContext.stylesheet(MarketStylesheet::class)

  // Dialog surface color, taken from the surface5 color token.
  val backgroundColor = colorTokens.surface5
  val cornerRadius = 12.mdp
  val dialogPadding = marketStylesheet.spacings.spacing300
  val spacer = marketStylesheet.spacings.spacing200
  val titleLabelStyle = marketStylesheet.textStyles[MarketLabelType.HEADING_20]
  val bodyLabelStyle = marketStylesheet.textStyles[MarketLabelType.PARAGRAPH_30]
  // Fixed sizes in mdp that do not come from the Market spacings.
  val iconSize = 48.mdp
  // Keyed by the Happy and Warning header icons, which map to the success and warning color
  // tokens.
  val iconTints = IconTints(happy = colorTokens.success, warning = colorTokens.warning)

  class IconTints(val happy: MarketColor, val warning: MarketColor)
}
