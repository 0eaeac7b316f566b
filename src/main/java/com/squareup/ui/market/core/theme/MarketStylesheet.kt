package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.mdp

/** The Market styles, made from the Market tokens of one colour mode. */
class MarketStylesheet(
  override val colorTokens: MarketStyleDictionary.Colors,
  override val dimenTokens: MarketStyleDictionary.Dimensions
) : Stylesheet<MarketStyleDictionary.Colors, MarketStyleDictionary.Dimensions> {

  val colors: MarketStyleDictionary.Colors
    get() = colorTokens

  val spacings = Spacings(dimenTokens)

  val textStyles = TextStyles()

  class Spacings(tokens: MarketStyleDictionary.Dimensions) {
    val spacing100: DimenModel = tokens.spacing100.mdp
    val spacing150: DimenModel = tokens.spacing150.mdp
    val spacing200: DimenModel = tokens.spacing200.mdp
  }

  /** The label style of each type: black text at the type's size, aligned to the start. */
  inner class TextStyles {
    operator fun get(type: MarketLabelType): MarketLabelStyle {
      val size = when (type) {
        MarketLabelType.DISPLAY_10 -> dimenTokens.display10TextSize
        MarketLabelType.HEADING_30 -> dimenTokens.heading30TextSize
        MarketLabelType.PARAGRAPH_30 -> dimenTokens.paragraph30TextSize
      }
      return MarketLabelStyle(
        MarketTextStyle(MarketFontSize(FixedDimen(size.toFloat(), FixedDimen.Unit.SP))),
        MarketStateColors(colors.textBlack),
        MarketTextAlignment.Start
      )
    }
  }
}
