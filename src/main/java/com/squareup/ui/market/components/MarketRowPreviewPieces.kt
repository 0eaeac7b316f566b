/*
 * Supplies fixed texts, text helpers, slot lambdas and colours that the row and row scaffold
 * previews put together. PriceText and SecondaryTextLabel share one private helper that builds a
 * label style from a typography of the stylesheet and a preview colour. That helper maps a Compose
 * text alignment onto the two Market alignments. The layoutContainerStyle and rowWidth modifiers
 * set how wide a preview is drawn. The slot lambdas are typed to match their scaffold slots,
 * BoxScope receivers included.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.preview.previewBlueText
import com.squareup.ui.market.preview.previewText20
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

// The texts and pieces that the row and row scaffold previews show.

internal const val PreviewString = "Preview"
/**
 * The medium and long strings are there to show how a row handles text that fits, wraps or is cut
 * at a phone's width.
 */
internal const val PreviewStringMedium = "A preview text of medium length"
internal const val PreviewStringLong =
  "A preview text that is long enough to wrap or be truncated in a row of a phone's width"

/**
 * Reuses mdp, so for this property a preview size in sdp equals the same number in mdp.
 */
internal val Int.sdp: DimenModel
  get() = mdp

/** Previews fill their width; a standard one is at least a phone's width wide. */
internal fun Modifier.layoutContainerStyle(standardMinWidth: Boolean = true): Modifier =
  if (standardMinWidth) widthIn(min = 360.dp).fillMaxWidth() else fillMaxWidth()

/**
 * Caps the width only and sets no minimum, so a preview can be narrowed to test wrapping and
 * truncation.
 */
@Composable internal fun Modifier.rowWidth(maxWidth: DimenModel): Modifier = widthIn(max = maxWidth.toComposeDp())

/**
 * Semibold 30 in the blue preview colour. By default there is no line limit, so a long price wraps
 * unless maxLines is given.
 */
@Composable internal fun PriceText(text: String, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE) =
  PreviewText(text, textAlign, maxLines, MarketContext.marketStylesheet().typographies.semibold30, previewBlueText)

/**
 * Always has no line limit and uses the paragraph 20 typography in the standard preview text
 * colour.
 */
@Composable internal fun SecondaryTextLabel(text: String, textAlign: TextAlign? = null) =
  PreviewText(text, textAlign, Int.MAX_VALUE, MarketContext.marketStylesheet().typographies.paragraph20, previewText20)

/**
 * Only Right and End map to End. Null, Left, Start, Center and Justify all map to Start, so
 * TextAlign.Center still draws start-aligned text.
 */
@Composable private fun PreviewText(
  text: String,
  textAlign: TextAlign?,
  maxLines: Int,
  textStyle: MarketTextStyle,
  color: MarketColor,
) = MarketLabel(
  text,
  maxLines = maxLines,
  style = MarketLabelStyle(
    textStyle,
    compatibleWrapperFor(color),
    if (textAlign == TextAlign.Right || textAlign == TextAlign.End) MarketTextAlignment.End else MarketTextAlignment.Start,
  ),
)

/**
 * The leading and trailing slots take no receiver; the side, bottom and main slots below take a
 * BoxScope, matching the scaffold's slot types.
 */
internal val allSlotsScaffoldLeading: @Composable () -> Unit = { MarketLabel(text = "Leading") }

internal val allSlotsScaffoldSide: @Composable BoxScope.() -> Unit = { MarketLabel(text = "Side text") }

internal val allSlotsScaffoldTrailing: @Composable () -> Unit = { MarketLabel(text = "Trailing") }

internal val mainAndBottomRowScaffoldBottomRow: @Composable BoxScope.() -> Unit = { MarketLabel(text = "Bottom row") }

/**
 * Two side slots labelled "Side #1" and "Side #2", so a preview shows which side position each one
 * takes.
 */
internal val sideAfterAndBottomScaffoldSideAfter: @Composable BoxScope.() -> Unit = { MarketLabel(text = "Side #1") }

internal val sideAfterAndBottomScaffoldSideBottom: @Composable BoxScope.() -> Unit = { MarketLabel(text = "Side #2") }

internal val sideAfterAndBottomScaffoldMain: @Composable BoxScope.() -> Unit =
  { MarketLabel(text = "I'm the main content, here") }

/**
 * Uses the same "Side #1" label as the side-after slot, so previews of the two layouts read the
 * same.
 */
internal val sideTopAndAfterScaffoldSideTop: @Composable BoxScope.() -> Unit = { MarketLabel(text = "Side #1") }

/**
 * Every accessory preview uses the one blue preview colour, so accessories stand out from the
 * black preview texts.
 */
internal val leadingAccessoryScaffoldColors = previewBlueText
internal val trailingAccessoryScaffoldColors = previewBlueText
internal val bottomAccessoryScaffoldColors = previewBlueText
internal val iconsAndBottomRowScaffoldLeadingColors = previewBlueText
internal val iconsAndBottomRowScaffoldTrailingColors = previewBlueText

/**
 * Sets selectable as well as selected. Without it the primaryText overload would pass a null
 * selected and the row would not show as selected.
 */
internal val selectedSelectableRow: @Composable () -> Unit = {
  MarketRow(primaryText = "Selected", selected = true, selectable = true)
}
