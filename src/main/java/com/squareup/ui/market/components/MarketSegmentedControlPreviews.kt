/*
 * Supplies ready-made segment sets for previews of the segmented control. The list sets are built
 * from SegmentType.Text and SegmentType.Icon with the preview text colours and empty actions. The
 * builder lambdas of MarketSegmentedControlScope add keyed text, icon-and-text or icon-only
 * segments. Several names point at the same threeOptions lambda or at equal label lists, so
 * previews that use them differ in their other arguments, not in their segments.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.preview.previewTextColors

/**
 * Adds three text segments, keyed option1 to option3 and labelled Option 1 to Option 3.
 */
private val threeOptions: MarketSegmentedControlScope.() -> Unit = {
  for (option in 1..3) segment(key = "option$option") { text { "Option $option" } }
}

/**
 * Each text becomes one Text segment with the preview colours and a no-op click, kept in the given
 * order.
 */
private fun textOptions(vararg texts: String) =
  texts.map { MarketSegmentedControl.SegmentType.Text(it, previewTextColors) {} }

/**
 * Puts an icon segment described as Icon first, so it sits at index 0, followed by Option 2 and
 * Option 3.
 */
private fun iconOption(icon: @Composable () -> androidx.compose.ui.graphics.painter.Painter) =
  listOf(MarketSegmentedControl.SegmentType.Icon("Icon", icon, previewTextColors) {}) + textOptions("Option 2", "Option 3")

internal val defaultSegmentedControlOptions = textOptions("Option 1", "Option 2", "Option 3")
internal val afterpayIconSegmentedControlOptions = iconOption(afterpayIconSegmentedControlIcon)
internal val minHeightSegmentedControlOptions = textOptions("Option 1", "Option 2")
internal val maxHeightSegmentedControlOptions = textOptions("Option 1", "Option 2", "Option 3")
internal val oneLineSegmentedControlOptions = textOptions("One", "Two", "Three", "Four")
internal val twoLinesSegmentedControlOptions = textOptions("A very long first option", "Option 2")
internal val unlimitedLinesSegmentedControlOptions = iconOption { MarketIcons.square() }
internal val clipSegmentedControlOptions = textOptions("A very long first option that wraps", "Option 2")
internal val ellipsisSegmentedControlOptions = textOptions("A very long first option that is cut", "Option 2")
internal val visibleOverflowSegmentedControlOptions = textOptions("A very long first option that is cut", "Option 2")
internal val themedDefaultSegmentedControlOptions = textOptions("Option 1", "Option 2", "Option 3")

/**
 * Draws threeOptions with the first segment selected.
 */
internal object MarketSegmentedControlLambda32 {
  val content: @Composable () -> Unit = { MarketSegmentedControl(selectedIndex = 0, content = threeOptions) }
}

/** Three text segments, each on a thumb of [colors] when selected. */
internal fun thumbColoredSegments(colors: MarketStateColors): MarketSegmentedControlScope.() -> Unit = {
  for (option in 1..3) segment(key = "option$option", thumbColors = colors) { text { "Option $option" } }
}

internal val SegmentedControlSelect35 = threeOptions
internal val noSelectionSegments = threeOptions
/**
 * Each segment's icon is drawn before its text.
 */
internal val iconAndTextSegments: MarketSegmentedControlScope.() -> Unit = {
  segment(key = "square") { iconAndText(text = { "Square" }, icon = SegmentedControlSquareIcon) }
  segment(key = "afterpay") { iconAndText(text = { "Afterpay" }, icon = SegmentedControlAfterpayIcon) }
}
/**
 * These icon-only segments are given no contentDescription.
 */
internal val iconOnlySegments: MarketSegmentedControlScope.() -> Unit = {
  segment(icon = SegmentedControlSquareIcon)
  segment(icon = { CancelSegmentIcon() })
}
internal val thirdSelectedSegments = threeOptions
internal val segmentedControlPreviewContent = threeOptions
/**
 * Empty handlers, so a tap in a preview changes nothing.
 */
internal val SegmentedControlZeroOnSelect: (Int) -> Unit = {}
internal val SegmentedControlOneOnSelect: (Int) -> Unit = {}
