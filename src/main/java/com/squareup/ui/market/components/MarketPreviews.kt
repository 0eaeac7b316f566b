/*
 * Holds preview helpers for Market components: an annotation for IDE previews, named holders for
 * preview contents, button styles adjusted for previews, and colour lambdas for preview icons.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.disabled
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.preview.previewBlueText
import com.squareup.ui.market.preview.previewGray50
import com.squareup.ui.market.preview.previewGreenText
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.DimenModel

/** Previews a Market component in the IDE. */
@Preview
annotation class MarketPreview

/**
 * Each field only refers to a preview value declared outside this file, under the name given here.
 */
internal object ComposableSingletons_MarketButtonKt {
  val defaultButton = defaultButtonPreviewContent
  val lambda_47 = ComposableSingletons_MarketButtonKt42
  val untransformedText = untransformedTextButton
  val lambda_51 = ComposableSingletons_MarketButtonKt47
  val lambda_53 = ComposableSingletons_MarketButtonKt49
  val lambda_55 = ComposableSingletons_MarketButtonKt51
}

/**
 * Each entry wraps a preview composable in a lambda so it can be passed as content.
 */
internal object TextStyleButtonContents {
  val italic: @Composable () -> Unit = { ItalicButtonPreview() }
  val allCaps: @Composable () -> Unit = { AllCapsButtonPreview() }
  val bold: @Composable () -> Unit = { BoldButtonPreview() }
}

/** Buttons with the text [iconText] and a pill after it, one of each rank, in [buttonStyle]'s layout. */
@Composable internal fun ButtonsWithTrailingIconPreview(
  iconText: String,
  buttonStyle: @Composable () -> MarketButtonStyle = { MarketContext.marketStylesheet().buttonStyle() },
) {
  // The column spaces its children 8 dp apart, although it holds only one button.
  Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
    // A pill accessory showing "A" in the emphasis variant follows the button text.
    MarketButton(
      text = iconText,
      onClick = {},
      textAccessory = TextAccessory.PillAccessory("A", Pill.Variant.EMPHASIS),
      style = buttonStyle(),
    )
  }
}

/** The default button style with no minimum width, so the button is as narrow as its text. */
@Composable internal fun getPreviewNoMinWidthToHeightScaling(): MarketButtonStyle {
  val style = MarketContext.marketStylesheet().buttonStyle()
  // Only minWidth changes, to 0 dp; the other layout fields stay as the stylesheet gives them.
  return style.copy(layoutStyle = style.layoutStyle.copy(minWidth = FixedDimen(0, FixedDimen.Unit.DP)))
}

/** [style] with its paddings multiplied by [factor]. */
internal fun previewWithAdjustedPadding(style: MarketButtonStyle, factor: Float): MarketButtonStyle {
  // Each padding must be a FixedDimen, or the cast throws. The unit is kept and only the value
  // scales; for example, 16 dp with factor 0.5 becomes 8 dp.
  fun scaled(dimen: DimenModel) = (dimen as FixedDimen).copy(value = dimen.value * factor)
  val layout = style.layoutStyle
  // Only the horizontal and vertical paddings change.
  return style.copy(layoutStyle = layout.copy(horizontalPadding = scaled(layout.horizontalPadding), verticalPadding = scaled(layout.verticalPadding)))
}

/**
 * A label drawn with the default paragraph label style.
 */
internal val lambda_29: @Composable () -> Unit = { MarketLabel("This is the MarketLabel") }

/**
 * A click handler that does nothing.
 */
internal val MenuIconButtonOnClick: () -> Unit = {}

/**
 * Paints the hamburger-lines icon.
 */
internal val MenuIconButtonContent: @Composable () -> Painter = { MarketIcons.hamburgerLines() }

/** The colour that the QR code's Cash App or Square icon is drawn in: the code's own [color]. */
internal fun QrCodeCashAppColorLambda(color: MarketColor): MarketColor = color

/**
 * Like QrCodeCashAppColorLambda, returns the colour it is given unchanged.
 */
internal fun QrCodeSquareColorLambda(color: MarketColor): MarketColor = color

/**
 * Blue in the normal state and gray when disabled.
 */
internal val blueBackIconColors: MarketStateColors.Builder.() -> Unit = {
  normal(previewBlueText)
  disabled(previewGray50)
}

/**
 * Same as above, but green in the normal state.
 */
internal val greenBackIconColors: MarketStateColors.Builder.() -> Unit = {
  normal(previewGreenText)
  disabled(previewGray50)
}
