/*
 * Supplies the sizes, colors and text styles for the contactless payment components, building them
 * on a standard Market stylesheet made from the same color and dimension tokens. Every property is
 * lazy, so each value is computed once per instance on first read. The base stylesheet is created
 * only when a property that reads it is first accessed.
 */
package com.squareup.payments.uicomponents

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.labelStyle
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketScreenContentStyle
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.msp

public class ContactlessPaymentStylesheet(
  override val colorTokens: MarketStyleDictionary.Colors,
  override val dimenTokens: MarketStyleDictionary.Dimensions,
  slicingContext: SlicingContext
) : Stylesheet<MarketStyleDictionary.Colors, MarketStyleDictionary.Dimensions> {

  /**
   * Built from the tokens and slicing context given to this class, so every derived spacing, color
   * and style matches the tokens the caller passed in.
   */
  private val marketStylesheet: MarketStylesheet by lazy { MarketStylesheet(colorTokens, dimenTokens, slicingContext) }

  public val smallPadding: DimenModel by lazy { marketStylesheet.spacings.spacing150 }

  public val largePadding: DimenModel by lazy { marketStylesheet.spacings.spacing400 }

  public val squirqleCornerRadius: Dp by lazy { 24.dp }

  public val titleTextStyle: MarketLabelStyle by lazy {
    marketStylesheet.labelStyle(MarketLabelType.DISPLAY_20).let {
      // Keeps every other setting of the DISPLAY_20 label style and replaces only its font size,
      // set to 64.msp.
      it.copy(textStyle = it.textStyle.copy(fontSize = MarketFontSize(64.msp)))
    }
  }

  public val squirqleElevation: Dp by lazy { 4.dp }

  public val squirqleBackgroundColor: MarketColor by lazy { marketStylesheet.colors.fillWhite }

  public val squirqleBorderWidth: Dp by lazy { 1.dp }

  public val squirqleBorderColor: MarketColor by lazy { marketStylesheet.colors.divider20 }

  public val squirqleBorderAlpha: Float by lazy { 0.05f }

  public val squirqleContainerMaxSize: Dp by lazy { 320.dp }

  /**
   * Passes null as the first argument and takes only the top padding from the Market header
   * layout.
   */
  public val screenContentStyle: MarketScreenContentStyle by lazy {
    MarketScreenContentStyle(
      null,
      topPadding = marketStylesheet.headerStyle.layout.topPadding
    )
  }
}
