/*
 * Collects the card's look from the Market stylesheet of the current context. The composable
 * function reads the theme once per call and packs the result into a plain data holder that layout
 * code can pass around. The fields cover the outline, two spacings, the two text styles and the
 * button.
 */
package com.squareup.onlinestore.ui.style

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.market.components.buttonStyle
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

/** The look of the make-link-reusable card: an outlined box with a heading, body text and a button. */
data class MakeLinkReusableCardStyle(
  val borderWidth: DimenModel,
  val borderColor: MarketColor,
  val borderRadius: DimenModel,
  val stdSpacing: DimenModel,
  val smallSpacing: DimenModel,
  val titleStyle: MarketLabelStyle,
  val bodyStyle: MarketLabelStyle,
  val buttonStyle: MarketButtonStyle
)

/** The card's style, from the [MarketStylesheet] of the current themes. */
@Composable fun makeLinkReusableCardStyle(): MakeLinkReusableCardStyle {
  /**
   * Comes from LocalContext, so this only works inside a composition whose context carries the
   * Market themes.
   */
  val stylesheet = LocalContext.current.stylesheet<MarketStylesheet>()
  /**
   * Heading 30 goes to the title, paragraph 30 to the body, and the primary rank to the button.
   * Standard spacing is spacing200 and small spacing is spacing100.
   */
  return MakeLinkReusableCardStyle(
    borderWidth = stylesheet.dimenTokens.borderWidth.mdp,
    borderColor = stylesheet.colors.divider,
    borderRadius = stylesheet.dimenTokens.cornerRadius.mdp,
    stdSpacing = stylesheet.spacings.spacing200,
    smallSpacing = stylesheet.spacings.spacing100,
    titleStyle = stylesheet.textStyles[MarketLabelType.HEADING_30],
    bodyStyle = stylesheet.textStyles[MarketLabelType.PARAGRAPH_30],
    buttonStyle = stylesheet.buttonStyle(Button.Rank.PRIMARY)
  )
}
