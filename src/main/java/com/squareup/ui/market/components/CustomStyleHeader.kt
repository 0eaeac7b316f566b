/*
 * Builds an inline section header from the stylesheet's hierarchical base style and overrides the
 * primary text, secondary text and link styles, the padding and the label spacing through nested
 * copy calls. Each nested copy starts from the matching base value, so any field not named keeps
 * the stylesheet's value. All three texts are centered. Their colors are preview hex values
 * wrapped with compatibleWrapperFor.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.text.font.MarketFontStyle
import com.squareup.ui.market.core.text.font.MarketFontWeight
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.model.ClickableText
import com.squareup.ui.market.preview.previewBlueText
import com.squareup.ui.market.preview.previewGreenText
import com.squareup.ui.market.preview.previewText20
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp

internal val customStyleHeader: @Composable () -> Unit =
  @Composable {
    // Every override below is layered on this base, so changing isContentHierarchical changes
    // every value the copies leave untouched.
    val baseStyle = MarketContext.marketStylesheet().inlineSectionHeaderStyle(isContentHierarchical = true)
    // Primary text is 48sp, weight W_700, italic and all caps on a 64sp line height. Secondary
    // text is 16sp, weight W_300. The link is 36sp, weight W_500 on a 64sp line height. Padding is
    // 24, 12, 24, 12 mdp in FourDimenModel.relative's argument order, and label spacing is 2mdp
    // both vertically and horizontally.
    MarketInlineSectionHeader(
      primaryText = "On / Off",
      secondaryText = "Secondary text",
      textLink = ClickableText(
          text = "Go",
          onClick = {}
      ),
      style = baseStyle.copy(
        primaryTextStyle = baseStyle.primaryTextStyle.copy(
          textStyle = baseStyle.primaryTextStyle.textStyle.copy(
            size = MarketFontSize(48.msp),
            weight = MarketFontWeight.W_700,
            style = MarketFontStyle.ITALIC,
            lineHeight = MarketLineHeight(64.msp)
          ),
          color = compatibleWrapperFor(MarketColor(previewBlueText.hex)),
          alignment = MarketTextAlignment.Center,
          transform = MarketTextTransform.ALL_CAPS
        ),
        secondaryTextStyle = baseStyle.secondaryTextStyle.copy(
          textStyle = baseStyle.secondaryTextStyle.textStyle.copy(
            size = MarketFontSize(16.msp),
            weight = MarketFontWeight.W_300
          ),
          color = compatibleWrapperFor(MarketColor(previewText20.hex)),
          alignment = MarketTextAlignment.Center
        ),
        textLinkStyle = baseStyle.textLinkStyle.copy(
          color = compatibleWrapperFor(MarketColor(previewGreenText.hex)),
          textStyle = baseStyle.textLinkStyle.textStyle.copy(
            size = MarketFontSize(36.msp),
            weight = MarketFontWeight.W_500,
            lineHeight = MarketLineHeight(64.msp)
          ),
          alignment = MarketTextAlignment.Center
        ),
        padding = FourDimenModel.relative(24.mdp, 12.mdp, 24.mdp, 12.mdp),
        labelSpacingVertical = 2.mdp,
        labelSpacingHorizontal = 2.mdp
      )
    )
  }
