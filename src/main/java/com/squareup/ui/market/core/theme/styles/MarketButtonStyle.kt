package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.mappings.ButtonLayoutStyle
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/** How a button shows: its text in [colors] by state, on [backgroundStyle], laid out by [layoutStyle]. */
data class MarketButtonStyle(
  val textStyle: MarketTextStyle,
  val colors: MarketStateColors,
  val backgroundStyle: RectangleStyle,
  val layoutStyle: ButtonLayoutStyle,
  val textTransform: MarketTextTransform = MarketTextTransform.NONE,
  val focusRing: RectangleStyle? = null,
) {
  val labelStyle: MarketLabelStyle
    get() = MarketLabelStyle(textStyle, colors, MarketTextAlignment.Center, textTransform)

  val fillColors: MarketStateColors
    get() = backgroundStyle.color

  val padding: FourDimenModel
    get() = FourDimenModel.of(layoutStyle.horizontalPadding, layoutStyle.verticalPadding)
}

/** A button that shows only an icon: the icon in [iconColors], [iconSize], on [background] of [size]. */
data class MarketIconButtonStyle(
  val iconColors: MarketStateColors,
  val background: RectangleStyle?,
  val size: DimenModel,
  val iconSize: DimenModel,
)

/** The buttons of a group by variant, [spacing] apart. */
data class MarketButtonGroupStyle(
  val primaryButton: MarketButtonStyle,
  val secondaryButton: MarketButtonStyle,
  val primaryIconButton: MarketIconButtonStyle,
  val secondaryIconButton: MarketIconButtonStyle,
  val spacing: DimenModel,
)

/** A button that is selected or not: its text, side text and [background] by state. */
data class MarketChoiceButtonStyle(
  val textStyle: MarketTextStyle,
  val sideTextStyle: MarketTextStyle,
  val textStateColors: MarketStateColors,
  val background: RectangleStyle?,
  val layoutStyle: LayoutStyle,
  val textTransform: MarketTextTransform = MarketTextTransform.NONE,
) {
  data class LayoutStyle(
    val horizontalPadding: DimenModel,
    val verticalPadding: DimenModel,
    val minHeight: DimenModel,
    val contentSpacing: DimenModel,
  )
}

/** The least width of a choice button whose content is [heightPx] high: it is never narrower than high. */
fun computeMinWidthFrom(@Suppress("UNUSED_PARAMETER") style: MarketChoiceButtonStyle, heightPx: Int): Int = heightPx

/** A choice button that shows an icon. */
data class MarketIconChoiceButtonStyle(
  val iconColors: MarketStateColors,
  val background: RectangleStyle,
  val layoutStyle: ButtonLayoutStyle,
  val iconSize: DimenModel,
)
