/*
 * Builds a segmented control in Compose. A caller's content lambda fills a
 * MarketSegmentedControlScope with segments, and each segment holds a MarketSegmentContentScope of
 * text, icon or both, plus optional colours and an action. MarketSegmentedControl then draws the
 * segments in order as selectable tabs in a pill-shaped row. The style passes through the scope's
 * override before anything is drawn, and a segment's own thumb or text colours take the place of
 * the style's. The list overload turns each SegmentType into a segment through item, so both
 * overloads share one renderer, and the helpers at the end give an icon's painter a fixed square
 * intrinsic size.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.internal.withIntrinsicSize
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketSegmentedControlStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Both MarketSegmentedControl overloads get their default style from here.
 */
fun segmentedControlStyle(stylesheet: MarketStylesheet): MarketSegmentedControlStyle = stylesheet.segmentedControlStyle

/** What a segment shows: its text, its icon, or both. */
class MarketSegmentContentScope internal constructor() {
  /**
   * Stays null until text or iconAndText sets it, and a null text draws no label for the segment.
   */
  internal var text: (@Composable () -> String)? = null
  /**
   * Stays null unless iconAndText or the icon-only segment sets it; when both are set, the icon is
   * drawn before the text.
   */
  internal var icon: (@Composable () -> Painter)? = null

  /**
   * Sets only the text, so an icon set earlier in the same scope stays.
   */
  fun text(text: @Composable () -> String) {
    this.text = text
  }

  fun iconAndText(text: @Composable () -> String, icon: @Composable () -> Painter) {
    this.text = text
    this.icon = icon
  }
}

/** The segments of a [MarketSegmentedControl], in order, and a change to its style. */
class MarketSegmentedControlScope internal constructor() {
  /**
   * One entry per segment. A null thumbColors falls back to the style's selectedStateColors and a
   * null textColors to its textColors, and onClick runs after the control's onSelect on each tap.
   */
  internal class Segment(
    val key: Any?,
    val content: MarketSegmentContentScope,
    val thumbColors: MarketStateColors?,
    val textColors: MarketStateColors?,
    val contentDescription: String?,
    val onClick: () -> Unit,
  )

  /**
   * Filled in call order by segment and item; a segment's place in this list is the index passed
   * to onSelect and compared with selectedIndex.
   */
  internal val segments = mutableListOf<Segment>()
  /**
   * Identity until override is called. A later call replaces an earlier one rather than chaining
   * with it.
   */
  internal var styleOverride: (MarketSegmentedControlStyle) -> MarketSegmentedControlStyle = { it }

  fun override(style: (MarketSegmentedControlStyle) -> MarketSegmentedControlStyle) {
    styleOverride = style
  }

  /** A segment showing [contents], on [thumbColors] when it is selected. */
  fun segment(
    key: Any? = null,
    thumbColors: MarketStateColors? = null,
    contents: MarketSegmentContentScope.() -> Unit,
  ) {
    // Builder segments get a no-op onClick and no text colours, so a tap only reaches the
    // control's onSelect.
    segments += Segment(key, MarketSegmentContentScope().apply(contents), thumbColors, null, null) {}
  }

  /** A segment showing only [icon]. */
  fun segment(icon: @Composable () -> Painter, contentDescription: String? = null, key: Any? = null) {
    // An icon-only segment has no text, so contentDescription is the only thing passed to describe
    // its icon.
    val content = MarketSegmentContentScope().apply { this.icon = icon }
    segments += Segment(key, content, null, null, contentDescription) {}
  }

  /**
   * Converts a SegmentType for the list overload. These segments carry no key and no thumb
   * colours, but they do carry their own text colours and action.
   */
  internal fun item(item: MarketSegmentedControl.SegmentType) {
    val content = MarketSegmentContentScope()
    segments += when (item) {
      is MarketSegmentedControl.SegmentType.Icon -> {
        content.icon = item.painter
        Segment(null, content, null, item.colors, item.contentDescription, item.onClick)
      }
      is MarketSegmentedControl.SegmentType.Text -> {
        // Wraps the plain string in a composable lambda so that text segments go through the same
        // drawing path as builder segments.
        content.text = { item.text }
        Segment(null, content, null, item.colors, null, item.onClick)
      }
    }
  }
}

/**
 * Segments side by side on the control's fill, the one at [selectedIndex] on its thumb. A tap on a
 * segment calls [onSelect] with its index.
 */
@Composable
fun MarketSegmentedControl(
  selectedIndex: Int,
  modifier: Modifier = Modifier,
  onSelect: (Int) -> Unit = {},
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketSegmentedControlStyle = segmentedControlStyle(MarketContext.marketStylesheet()),
  content: MarketSegmentedControlScope.() -> Unit = {},
) {
  // The scope is rebuilt from content on every recomposition, so the segments always match the
  // current lambda.
  val scope = MarketSegmentedControlScope().apply(content)
  val controlStyle = scope.styleOverride(style)
  // Half the height as the corner radius makes the ends fully round; a height of 40 gives a radius
  // of 20. The same shape is reused for the selected segment's thumb.
  val shape = RoundedCornerShape(controlStyle.height.toComposeDp() / 2)
  // With trimThumbWidthToContentSize, segments keep their natural width and pack at the start.
  // Otherwise each segment below takes weight 1f, giving equal shares.
  Row(
    modifier
      .defaultMinSize(minHeight = controlStyle.height.toComposeDp())
      .background(controlStyle.stateColors.default.toComposeColor(), shape)
      .border(controlStyle.borderWidth.toComposeDp(), controlStyle.stateColors.default.toComposeColor(), shape)
      .padding(controlStyle.contentPadding.toComposePaddingValues()),
    horizontalArrangement = if (controlStyle.trimThumbWidthToContentSize) Arrangement.Start else Arrangement.SpaceEvenly,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // An index outside the list, such as -1, leaves every segment unselected and draws no thumb.
    scope.segments.forEachIndexed { index, segment ->
      val interactionSource = remember { MutableInteractionSource() }
      val selected = index == selectedIndex
      // Built from the segment's interaction source and its selected flag; the thumb, icon and
      // label colours are all read from this state.
      val state = rememberVisualIndicationState(interactionSource, selected = selected)
      val thumb = (segment.thumbColors ?: controlStyle.selectedStateColors).currentComposeColor(state)
      Box(
        (if (controlStyle.trimThumbWidthToContentSize) Modifier else Modifier.weight(1f))
          .selectable(selected, interactionSource, null, role = Role.Tab) {
            // onSelect runs before the segment's own onClick. The list overload passes an empty
            // onSelect, so there only onClick does any work.
            onSelect(index)
            segment.onClick()
          }
          .then(if (selected) Modifier.background(thumb, shape) else Modifier)
          .padding(controlStyle.segmentPadding.toComposePaddingValues()),
        contentAlignment = Alignment.Center,
      ) {
        val colors = segment.textColors ?: controlStyle.textColors
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
          // The icon comes before the label, 8dp apart, and either one may be absent.
          segment.content.icon?.let { MarketIcon(colors, segment.contentDescription, indicationState = state, painter = it) }
          segment.content.text?.let {
            // The label gets a single-colour set, taken from the segment's colours for the current
            // state, rather than the full state colours.
            MarketLabel(
              it(),
              maxLines = maxLines,
              overflow = overflow,
              style = MarketLabelStyle(controlStyle.textStyle, MarketStateColors(colors.currentColor(state))),
            )
          }
        }
      }
    }
  }
}

/** As above, its segments given as [items], each with its own colours and action. */
@Composable
fun MarketSegmentedControl(
  selectedIndex: Int,
  modifier: Modifier = Modifier,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketSegmentedControlStyle = segmentedControlStyle(MarketContext.marketStylesheet()),
  items: List<MarketSegmentedControl.SegmentType>,
): Unit = MarketSegmentedControl(selectedIndex, modifier, {}, maxLines, overflow, style) { items.forEach(::item) }

/** The sizes that an icon's art is drawn at. */
enum class ImageSize(val dp: Int) { X24(24), X26(26), X28(28), X30(30) }

/** [icon]'s art at [size]. */
class MarketIconResource(val icon: MarketIcon, val size: ImageSize)

/**
 * Pairs an icon with a size so that rememberMarketPainter can draw it.
 */
fun MarketIcon.resource(size: ImageSize): MarketIconResource = MarketIconResource(this, size)

/**
 * Gives the icon's painter a square intrinsic size of the chosen ImageSize; X24 gives 24dp by
 * 24dp.
 */
@Composable
fun rememberMarketPainter(resource: MarketIconResource): Painter =
  resource.icon().withIntrinsicSize(DpSize(resource.size.dp.dp, resource.size.dp.dp))

/**
 * The square icon from MarketIcons, as a painter.
 */
@Composable
internal fun Square(): Painter = MarketIcons.square.invoke()
