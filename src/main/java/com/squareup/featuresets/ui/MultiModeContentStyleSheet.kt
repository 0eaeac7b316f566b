package com.squareup.featuresets.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.buttonStyle
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

/**
 * The stylesheet for [marketDialogWithImageContentTheme].
 *
 * Custom dimensions are provided to size components and paddings.
 */
class MultiModeContentStyleSheet(
  override val colorTokens: MarketStyleDictionary.Colors,
  override val dimenTokens: MarketStyleDictionary.Dimensions,
  slicingContext: SlicingContext
) : Stylesheet<MarketStyleDictionary.Colors, MarketStyleDictionary.Dimensions> {

  /**
   * Every style below is derived from this stylesheet, so it is declared first and is already set
   * when the eager spacing values further down are initialized.
   */
  private val marketStylesheet = slicingContext.stylesheet(MarketStylesheet::class)

  /** Style of the title label */
  val titleLabelStyle by lazy {
    MarketLabelStyle(
      marketStylesheet.textStyles[MarketLabelType.HEADING_30].textStyle,
      MarketStateColors(marketStylesheet.colors.textBlack),
      MarketTextAlignment.Center
    )
  }

  /**
   * Copied from titleLabelStyle, so it keeps the black text color and changes only the text style
   * to DISPLAY_10 and the alignment to start.
   */
  val titleLabelStyleLarge by lazy {
    titleLabelStyle.copy(
      textStyle = marketStylesheet.textStyles[MarketLabelType.DISPLAY_10].textStyle,
      textAlignment = MarketTextAlignment.Start
    )
  }

  /** Style of the left aligned title label */
  val leftAlignedTitleLabelStyle by lazy {
    titleLabelStyle.copy(
      textAlignment = MarketTextAlignment.Start
    )
  }

  /** Style of the subtitle label */
  val subTitleLabelStyle by lazy {
    MarketLabelStyle(
      marketStylesheet.textStyles[MarketLabelType.PARAGRAPH_30].textStyle,
      MarketStateColors(marketStylesheet.colors.textBlack),
      MarketTextAlignment.Center
    )
  }

  /** Style of the left aligned subtitle label with smaller text */
  val subTitleLabelStyleSmallText by lazy {
    // Same PARAGRAPH_30 style as the subtitle, with only the font size replaced by 14 mdp and the
    // alignment changed to start.
    subTitleLabelStyle.copy(
      textStyle = marketStylesheet.textStyles[MarketLabelType.PARAGRAPH_30].textStyle.copy(
        fontSize = MarketFontSize(14.mdp)
      ),
      textAlignment = MarketTextAlignment.Start
    )
  }

  /** Style of the left aligned subtitle label */
  val leftAlignedSubTitleLabelStyle by lazy {
    subTitleLabelStyle.copy(
      textAlignment = MarketTextAlignment.Start
    )
  }

  /** Style of the button */
  val buttonStyle: MarketButtonStyle by lazy {
    marketStylesheet.buttonStyle(rank = Button.Rank.PRIMARY)
  }

  /** Style of the upgrade row */
  val marketRowStyleUpgrade by lazy {
    marketStylesheet.marketRowStyling()
  }

  /** Style of the downgrade row, with a critical fill color */
  val marketRowStyleDowngrade by lazy {
    // Built from the upgrade row, so it keeps that row's text style, spacing and padding and
    // replaces only the fill color. Reading it also initializes marketRowStyleUpgrade.
    marketRowStyleUpgrade.copy(
      elementsStyle = marketRowStyleUpgrade.elementsStyle.copy(
        fillColors = MarketStateColors(marketStylesheet.colors.critical10)
      )
    )
  }

  /**
   * These are plain vals, so they are read from the market stylesheet when the sheet is
   * constructed, not on first access.
   */
  val assetVerticalSpacing = marketStylesheet.spacings.spacing150

  val contentVerticalPadding = marketStylesheet.spacings.spacing200

  val contentVerticalSpacing: DimenModel = marketStylesheet.spacings.spacing100

  /**
   * A fixed 2 dp rather than a spacing token.
   */
  val benefitsPadding by lazy {
    2.dp
  }

  /**
   * Size of the loading circle
   */
  val loadingIconSize: Dp by lazy {
    loadingIconSizeDp()
  }
}
