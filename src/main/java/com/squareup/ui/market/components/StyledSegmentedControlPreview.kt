/*
 * Shows one MarketSegmentedControl whose style starts from the themed segmented-control style and
 * overrides the text colors, a bold italic 24 msp font with a 36 msp line height, a 24dp height,
 * both paddings, a zero border width and both state color sets. The segments come from
 * segmentedControlPreviewContent, so this preview changes only the style and not the segment list.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.text.font.MarketFontStyle
import com.squareup.ui.market.core.text.font.MarketFontWeight
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.preview.previewBlue30
import com.squareup.ui.market.preview.previewGray50
import com.squareup.ui.market.preview.previewGreen10
import com.squareup.ui.market.preview.previewTextColors
import com.squareup.ui.market.preview.previewWhite
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.msp

/**
 * Segmented Control - custom style
 */
internal object StyledSegmentedControlPreview {
  /**
   * As an operator invoke on an object, the preview is called as StyledSegmentedControlPreview().
   */
  @Composable operator fun invoke() {
    // The base is the segmented-control style of the current MarketContext stylesheet. Every
    // override below goes through copy, so any field not named keeps its themed value.
    val styleSheet = segmentedControlStyle(MarketContext.marketStylesheet())

    // selectedIndex 0 starts on the first segment. stateColors is built from two positional
    // colors, while selectedStateColors names default, hover, selectedContent and selectedBorder
    // explicitly.
    MarketSegmentedControl(
        selectedIndex = 0,
        style = styleSheet.copy(
            textColors = previewTextColors,
            textStyle = styleSheet.textStyle.copy(
                fontSize = MarketFontSize(24.msp),
                fontWeight = MarketFontWeight.W_700,
                fontStyle = MarketFontStyle.ITALIC,
                lineHeight = MarketLineHeight(36.msp)
            ),
            height = FixedDimen(24, FixedDimen.Unit.DP),
            contentPadding = FourDimenModel.of(
                FixedDimen(18, FixedDimen.Unit.DP),
                FixedDimen(6, FixedDimen.Unit.DP)
            ),
            stateColors = MarketStateColors(
                MarketColor(previewBlue30.hex),
                MarketColor(previewGray50.hex)
            ),
            borderWidth = FixedDimen(0, FixedDimen.Unit.DP),
            segmentPadding = FourDimenModel.of(
                FixedDimen(12, FixedDimen.Unit.DP),
                FixedDimen(24, FixedDimen.Unit.DP)
            ),
            selectedStateColors = MarketStateColors(
                default = MarketColor(previewGreen10.hex),
                hover = MarketColor(previewGray50.hex),
                selectedContent = MarketColor(previewWhite.hex),
                selectedBorder = MarketColor(previewWhite.hex)
            )),
        content = segmentedControlPreviewContent
    )
  }
}
