/*
 * Builds the navigation header. The public scaffold lays out an optional leading icon, a middle
 * slot that takes the leftover width, and optional actions in one full-width row. The internal
 * scaffold feeds a header's accessories and title into that row, while MarketHeaderBottomContent
 * draws the part that scrolls with the list. hasBottomTitle decides which of the two shows the
 * large title, and both fade their titles over style.topTextFadeDuration.
 */
package com.squareup.ui.market.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.font.MarketFontWeight
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet

/** A header bar: [navigationIcon] at its start, [headerContent] in the middle, [actions] at its end. */
@Composable fun MarketNavigationHeaderScaffold(
  modifier: Modifier = Modifier,
  navigationIcon: (@Composable () -> Unit)? = null,
  actions: (@Composable () -> Unit)? = null,
  style: MarketHeaderStyle = headerStyle(MarketContext.marketStylesheet()),
  headerContent: @Composable () -> Unit,
) {
  // spacedBy adds gaps only between children that are actually placed, so a missing icon or action
  // leaves no gap.
  Row(
    modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(style.layout.horizontalSpacing.toComposeDp()),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    navigationIcon?.invoke()
    // weight(1f) gives the content all width the icon and actions leave, which pushes the actions
    // to the end.
    Box(Modifier.weight(1f)) { headerContent() }
    actions?.invoke()
  }
}

/**
 * The header bar of a [MarketHeaderContainer]: its navigation button, its title and trailing
 * accessory. A large title shows here unless the header has a bottom title, which shows in the
 * list ([MarketHeaderBottomContent]); then the compact title fades in once [showCollapsed].
 */
@Composable internal fun MarketNavigationHeaderScaffold(
  titleLayoutMode: Header.TitleLayoutMode,
  leadingAccessory: MarketHeader.LeadingAccessory?,
  title: TextValue,
  titleAccessory: MarketHeader.TitleAccessory?,
  eyebrow: TextValue?,
  maxLines: Int,
  overflow: TextOverflow,
  trailingAccessory: MarketHeader.TrailingAccessory?,
  style: MarketHeaderStyle,
  hasBottomTitle: Boolean,
  showCollapsed: Boolean,
  modifier: Modifier = Modifier,
) {
  // The bar uses the large style only in LARGE mode without a bottom title. For example, LARGE
  // with hasBottomTitle gives the compact title here, because the large one is in the list.
  val large = titleLayoutMode == Header.TitleLayoutMode.LARGE && !hasBottomTitle
  // With no bottom title the target is always 1. With a bottom title it stays 0 until
  // showCollapsed becomes true, then fades to 1 over the fade duration, truncated to whole
  // milliseconds.
  val titleAlpha by animateFloatAsState(
    targetValue = if (!hasBottomTitle || showCollapsed) 1f else 0f,
    animationSpec = tween(style.topTextFadeDuration.toInt()),
  )
  // Each non-null accessory is wrapped in a composable lambda. A null accessory leaves its slot
  // null, so nothing is placed for it.
  MarketNavigationHeaderScaffold(
    modifier = modifier,
    navigationIcon = leadingAccessory?.let { { it.Accessory() } },
    actions = trailingAccessory?.let { { it.Accessory(style) } },
    style = style,
  ) {
    // At exactly 0 the title is not composed at all. Any value above 0, including mid-fade,
    // composes it at that alpha.
    if (titleAlpha > 0f) {
      Column(Modifier.alpha(titleAlpha)) {
        if (large) eyebrow?.let { MarketLabel(it, style = headerLabelStyle(style.subTextStyle, style.subTextColor)) }
        Row(verticalAlignment = Alignment.CenterVertically) {
          // The compact title uses the sub-text style at weight 600 in the main text colour (see
          // compactTitleStyle).
          MarketLabel(
            title,
            maxLines = maxLines,
            overflow = overflow,
            style = if (large) headerLabelStyle(style.textStyle, style.textColor) else compactTitleStyle(style),
          )
          titleAccessory?.Accessory()
        }
      }
    }
  }
}

/**
 * The large part of a header that scrolls with its list: [eyebrow] and [longTitle] when the header
 * [hasBottomTitle] (fading out unless [isTitleVisible]), then [paragraph].
 */
@Composable internal fun MarketHeaderBottomContent(
  hasBottomTitle: Boolean,
  longTitle: TextValue,
  titleAccessory: MarketHeader.TitleAccessory?,
  eyebrow: TextValue?,
  paragraph: TextValue?,
  maxLines: Int,
  overflow: TextOverflow,
  isTitleVisible: Boolean,
  style: MarketHeaderStyle,
  modifier: Modifier = Modifier,
) {
  // The target is 1 while isTitleVisible and 0 otherwise, using the same duration as the bar's
  // fade.
  val titleAlpha by animateFloatAsState(
    targetValue = if (isTitleVisible) 1f else 0f,
    animationSpec = tween(style.topTextFadeDuration.toInt()),
  )
  Column(
    modifier.fillMaxWidth().padding(bottom = style.layout.bottomPadding.toComposeDp()),
    verticalArrangement = Arrangement.spacedBy(style.layout.verticalSpacing.toComposeDp()),
  ) {
    // Without a bottom title only the paragraph shows here; the title is in the bar instead.
    if (hasBottomTitle) {
      Column(Modifier.alpha(titleAlpha)) {
        eyebrow?.let { MarketLabel(it, style = headerLabelStyle(style.subTextStyle, style.subTextColor)) }
        Row(verticalAlignment = Alignment.CenterVertically) {
          MarketLabel(longTitle, maxLines = maxLines, overflow = overflow, style = headerLabelStyle(style.textStyle, style.textColor))
          titleAccessory?.Accessory()
        }
      }
    }
    // The paragraph ignores both the fade and hasBottomTitle. It shows whenever one is given, in
    // the paragraph text style with the sub-text colour.
    paragraph?.let { MarketLabel(it, style = headerLabelStyle(style.paragraphTextStyle, style.subTextColor)) }
  }
}

/** A heading over a part of a list. */
@Composable fun MarketListHeader(text: String, modifier: Modifier = Modifier) {
  val stylesheet = MarketContext.marketStylesheet()
  // The heading gets spacing100 above and below it and uses the HEADING_20 label style.
  MarketLabel(
    text,
    modifier.padding(vertical = stylesheet.spacings.spacing100.toComposeDp()),
    style = stylesheet.labelStyle(MarketLabelType.HEADING_20),
  )
}

/**
 * The text uses one colour in every state.
 */
private fun headerLabelStyle(textStyle: MarketTextStyle, color: MarketColor) =
  MarketLabelStyle(textStyle, MarketStateColors(color))

/**
 * copy keeps the sub-text style's size and other fields and changes only the weight, to W_600.
 */
private fun compactTitleStyle(style: MarketHeaderStyle) =
  headerLabelStyle(style.subTextStyle.copy(weight = MarketFontWeight.W_600), style.textColor)
