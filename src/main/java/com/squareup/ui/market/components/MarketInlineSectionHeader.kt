/*
 * Builds a section header of a primary text with an optional text link at its end and an optional
 * secondary text below, laid out and coloured by a style. The default style depends on whether a
 * secondary text is given: a two-level header takes the larger heading variant. A stylesheet
 * extension and a plain function with its own JVM name both resolve that style. The other
 * overloads rename or narrow their arguments and forward to the main composable.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.ui.market.components.internal.MarketTextLink
import com.squareup.ui.market.core.components.properties.InlineSectionHeader
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketInlineSectionHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketTextLinkStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.model.ClickableText
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.mdp

/**
 * A header inside a list: [primaryText] with [textLink] at its end, [secondaryText] under it. Each
 * text takes at most [maxLines] lines, the primary text at most [maxPrimaryTextLines].
 */
@Composable fun MarketInlineSectionHeader(
  primaryText: String,
  modifier: Modifier = Modifier,
  secondaryText: String? = null,
  textLink: ClickableText? = null,
  maxLines: Int = Int.MAX_VALUE,
  maxPrimaryTextLines: Int = maxLines,
  textOverflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketInlineSectionHeaderStyle =
    MarketContext.marketStylesheet().inlineSectionHeaderStyle(isContentHierarchical = secondaryText != null),
) {
  // The vertical spacing separates the link row from the secondary text.
  Column(
    modifier.padding(style.padding.toComposePaddingValues()),
    verticalArrangement = Arrangement.spacedBy(style.labelSpacingVertical.toComposeDp()),
  ) {
    // The horizontal spacing separates the primary text from the link.
    Row(horizontalArrangement = Arrangement.spacedBy(style.labelSpacingHorizontal.toComposeDp())) {
      // The primary text's cap is the smaller of the two limits, so maxLines 3 with
      // maxPrimaryTextLines 1 gives 1; the weight lets it take whatever width the link leaves.
      MarketLabel(
        primaryText,
        Modifier.weight(1f),
        maxLines = minOf(maxLines, maxPrimaryTextLines),
        overflow = textOverflow,
        style = style.primaryTextStyle,
      )
      // The link obeys maxLines only, not the primary-text limit.
      textLink?.let {
        val linkStyle = style.textLinkStyle
        // Rebuilds the link style, keeping its text style, colour, alignment and transform but
        // giving 0 mdp for the four-sided dimension, so the row's own spacing alone sets the gap.
        MarketTextLink(
          it.text,
          it.onClick,
          enabled = it.enabled,
          maxLines = maxLines,
          textOverflow = textOverflow,
          style = MarketTextLinkStyle(
            linkStyle.textStyle,
            linkStyle.textColor,
            linkStyle.textAlignment,
            FourDimenModel.of(0.mdp),
            linkStyle.textTransform,
          ),
        )
      }
    }
    // Sits below the link row, with the same overflow and line limit.
    secondaryText?.let {
      MarketLabel(it, maxLines = maxLines, overflow = textOverflow, style = style.secondaryTextStyle)
    }
  }
}

/** As above, with the link given as [textLinkText]. */
@Composable fun MarketInlineSectionHeader(
  primaryText: String,
  secondaryText: String?,
  textLinkText: ClickableText,
  maxPrimaryTextLines: Int,
  textOverflow: TextOverflow = TextOverflow.Ellipsis,
) = MarketInlineSectionHeader(
  primaryText,
  secondaryText = secondaryText,
  textLink = textLinkText,
  maxPrimaryTextLines = maxPrimaryTextLines,
  textOverflow = textOverflow,
)

/** As above, with the primary text given as [text]. */
@Composable fun MarketInlineSectionHeader(
  text: String,
  modifier: Modifier = Modifier,
  secondaryText: String? = null,
  textLink: ClickableText? = null,
  style: MarketInlineSectionHeaderStyle =
    MarketContext.marketStylesheet().inlineSectionHeaderStyle(isContentHierarchical = secondaryText != null),
) = MarketInlineSectionHeader(primaryText = text, modifier, secondaryText, textLink, style = style)

/**
 * The section header style of [variant]; hierarchical content (a primary text over a secondary
 * one) takes a larger heading than a lone primary text unless a variant is given.
 */
fun MarketStylesheet.inlineSectionHeaderStyle(
  isContentHierarchical: Boolean,
  variant: InlineSectionHeader.Variant =
    if (isContentHierarchical) InlineSectionHeader.Variant.HEADING_20 else InlineSectionHeader.Variant.HEADING_10,
): MarketInlineSectionHeaderStyle = inlineSectionHeaderStyles[variant]

/**
 * On the JVM the extension above becomes a static method with the same parameter types, so this
 * function needs its own JVM name to avoid a signature clash; it only forwards.
 */
@JvmName("inlineSectionHeaderStyleOf")
fun inlineSectionHeaderStyle(
  styleSheet: MarketStylesheet,
  hasSecondaryText: Boolean,
  variant: InlineSectionHeader.Variant =
    if (hasSecondaryText) InlineSectionHeader.Variant.HEADING_20 else InlineSectionHeader.Variant.HEADING_10,
): MarketInlineSectionHeaderStyle = styleSheet.inlineSectionHeaderStyle(hasSecondaryText, variant)

/**
 * Preview links with empty click handlers; the long one lets previews show a link that wraps.
 */
internal val previewTextLinkShort = ClickableText("Link", {})

/**
 * Long enough that previews can show the link wrapping onto a second line.
 */
internal val previewTextLinkLong = ClickableText("This text link is long, so long that it may wrap", {})

/** The section header previews that the theme previews show. */
internal object ComposableSingletonsMarketInlineSectionHeaderKt {
  // Holds the values of the named top-level composables, read when the object is first used.
  val lambda_35: @Composable () -> Unit = ComposableSingletonsMarketInlineSectionHeaderKt31
  val lambda_37: @Composable () -> Unit = ComposableSingletonsMarketInlineSectionHeaderKt33
  val lambda_39: @Composable () -> Unit = ComposableSingletonsMarketInlineSectionHeaderKt34
}
