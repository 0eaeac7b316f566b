/*
 * Draws a pill-shaped tag that can be tapped and shown as selected. Its border, background and
 * icon colours follow a visual indication state built from its own interaction source, enabled and
 * selected. Taps go through the selectable modifier, and a semantics onClick action labelled with
 * onClickLabel runs the same onClick for accessibility services. The text overload fixes selected
 * to false and enabled to true and forwards everything else unchanged.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketTagStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Both MarketTag overloads get their default style from here.
 */
fun tagStyle(stylesheet: MarketStylesheet): MarketTagStyle = stylesheet.tagStyle

/**
 * A tag: its [label] after an optional [leadingIcon], in [tagStyle]'s colours for its state. A tap
 * calls [onClick]; [selected] shows in its colours and its semantics.
 */
@Composable
fun MarketTag(
  label: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  selected: Boolean = false,
  enabled: Boolean = true,
  onClickLabel: String? = null,
  leadingIcon: (@Composable () -> Painter)? = null,
  maxLines: Int = Int.MAX_VALUE,
  minLines: Int = 1,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  tagStyle: MarketTagStyle = tagStyle(MarketContext.marketStylesheet()),
) {
  val interactionSource = remember { MutableInteractionSource() }
  // Built from the tag's own interaction source together with enabled and selected; the border,
  // background and icon colours below are all read from it.
  val state = rememberVisualIndicationState(interactionSource, enabled, selected = selected)
  // A corner radius of 50 percent keeps the ends fully round at any height that the label's lines
  // give.
  val shape = RoundedCornerShape(percent = 50)
  // Modifier order matters here. The margin padding comes before selectable, so taps on the margin
  // miss the tag, and the minimum height applies inside the margin. The border and background are
  // drawn inside the touch area, and the last padding insets the content.
  Row(
    modifier
      .padding(tagStyle.margin.toComposePaddingValues())
      .defaultMinSize(minHeight = tagStyle.height.toComposeDp())
      .selectable(selected, interactionSource, null, enabled, Role.Button, onClick)
      .semantics { onClick(onClickLabel) { onClick(); true } }
      .border(tagStyle.borderSize.toComposeDp(), tagStyle.borderColors.currentComposeColor(state), shape)
      .background(tagStyle.backgroundColors.currentComposeColor(state), shape)
      .padding(tagStyle.padding.toComposePaddingValues()),
    horizontalArrangement = Arrangement.spacedBy(tagStyle.padding.start.toComposeDp()),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The icon gets no content description, so the label is what describes the tag.
    if (leadingIcon != null) MarketIcon(tagStyle.iconColors, null, indicationState = state, painter = leadingIcon)
    // Unlike the border and background, which are resolved for the state above, the label is
    // handed the whole textColors set with no state.
    MarketLabel(
      TextValue(label),
      maxLines = maxLines,
      overflow = overflow,
      minLines = minLines,
      style = MarketLabelStyle(tagStyle.textStyle, tagStyle.textColors),
      modifier = Modifier.semantics(mergeDescendants = true) {},
    )
  }
}

/** As above, for callers that name the label [text]. */
@Composable
fun MarketTag(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  onClickLabel: String? = null,
  leadingIcon: (@Composable () -> Painter)? = null,
  maxLines: Int = Int.MAX_VALUE,
  minLines: Int = 1,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  tagStyle: MarketTagStyle = tagStyle(MarketContext.marketStylesheet()),
): Unit = MarketTag(text, onClick, modifier, false, true, onClickLabel, leadingIcon, maxLines, minLines, overflow, tagStyle)

/**
 * Preview values: a label for the tag's accessibility click action, and a custom icon for
 * leadingIcon.
 */
internal const val previewOnClickLabel = "Open tag"

internal val previewLeadingIcon: @Composable () -> Painter = { MarketIcons.customIcon() }
