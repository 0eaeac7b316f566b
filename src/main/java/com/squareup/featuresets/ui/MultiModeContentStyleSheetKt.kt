/*
 * Supplies the theme that carries MultiModeContentStyleSheet and two helpers that its lazy
 * properties call: marketRowStyling builds the upgrade row style, which the stylesheet copies with
 * a critical fill for the downgrade row, and loadingIconSizeDp sizes the loading circle.
 */
package com.squareup.featuresets.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.rowStyle
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.designtokens.market.DynamicMarketStyleDictionaryDimensions
import com.squareup.ui.market.designtokens.market.darkMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.lightMarketStyleDictionaryColors
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Light and dark color sets share one dimension constructor, and the stylesheet is given as a
 * class reference, not an instance.
 */
val marketDialogWithImageContentTheme = MarketTheme(
  lightColors = lightMarketStyleDictionaryColors,
  darkColors = darkMarketStyleDictionaryColors,
  dimenConstructor = ::DynamicMarketStyleDictionaryDimensions,
  stylesheetClass = MultiModeContentStyleSheet::class,
)

/**
 * Keeps everything rowStyle returns except element text, text color, fill color and the row
 * block's spacing and padding.
 */
internal fun MarketStylesheet.marketRowStyling(): MarketRowStyle {
  val style = rowStyle()
  // The 14 text size matches subTitleLabelStyleSmallText, so row text and small subtitles render
  // alike.
  return style.copy(
    elementsStyle = style.elementsStyle.copy(
      textStyle = textStyles[MarketLabelType.PARAGRAPH_30].textStyle.copy(
        fontSize = MarketFontSize(14.mdp)
      ),
      textColors = MarketStateColors(colors.textBlack),
      fillColors = MarketStateColors(colors.emphasisFill),
    ),
    rowBlockStyle = style.rowBlockStyle.copy(
      spacing = 0.mdp,
      padding = FourDimenModel.of(0.mdp, 9.mdp)
    )
  )
}

/** The loading circle is as large as a touch target. */
internal fun loadingIconSizeDp(): Dp = 48.dp
