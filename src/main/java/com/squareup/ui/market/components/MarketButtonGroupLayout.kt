/*
 * Lays out a group of buttons, either as a full-width column or, for row arrangements, through a
 * custom measure policy that decides how many buttons fit. That policy writes the visible count
 * into a remembered ButtonGroupState, and the ellipsis dropdown reads it during composition to
 * list the hidden buttons, so the menu follows the latest measurement. The four row factories
 * share one policy builder and differ only in where they place the measured row horizontally.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketButtonGroupStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.theme.marketStylesheet

/** How many buttons of a group show in its row; the others are in its ellipsis menu. Set as the group is measured. */
class ButtonGroupState {
  /**
   * Only the measure policy writes this; at its starting value of 0, the menu would list every
   * button.
   */
  var visibleCount = 0
    internal set
}

/**
 * The buttons that [buttons] adds, in [arrangement]: stacked, or in a row where the buttons that do
 * not fit (or that the overflow policy leaves out) go into an ellipsis menu, or the whole group
 * stacks. A pick in the menu closes it and runs the button's action.
 */
@Composable fun MarketButtonGroup(
  modifier: Modifier = Modifier,
  arrangement: MarketButtonGroup.Arrangement = MarketButtonGroup.RowArrangement.Fill,
  style: MarketButtonGroupStyle = MarketContext.marketStylesheet().buttonGroupStyle,
  buttons: MarketButtonGroupScope.() -> Unit,
) {
  // Runs the builder on a fresh scope to collect the button data; the order in which buttons are
  // added is the order in which they are displayed.
  val data = MarketButtonGroupScope(style).apply(buttons).buttons
  val spacing = style.spacing.toComposeDp()
  // Any non-row arrangement stacks every button full width and skips both the menu and the custom
  // policy.
  if (arrangement !is MarketButtonGroup.RowArrangement) {
    Column(modifier, Arrangement.spacedBy(spacing)) { data.forEach { it.Content(Modifier.fillMaxWidth()) } }
    return
  }
  val overflow = arrangement.overflow
  val state = remember { ButtonGroupState() }
  var menuOpen by remember { mutableStateOf(false) }
  // The policy gets the spacing in pixels and the button count, so it can tell the trailing
  // ellipsis measurable, at index count, apart from the buttons.
  val policy = arrangement.measurePolicyFactory(style.spacing.roundToComposePx(), overflow, state, data.size)
  Layout(
    content = {
      data.forEach { it.Content(Modifier) }
      if (overflow is MarketButtonGroup.ArrangementOverflow.Ellipsis) {
        val menu = rememberMarketPopover(menuOpen, { menuOpen = false }, overflow.popoverType) { paddings ->
          MarketDropdownMenu(paddings) {
            // Lists the hidden tail; for example, with 5 buttons and 3 visible, the menu shows
            // indices 3 and 4.
            for (index in state.visibleCount until data.size) {
              val button = data[index]
              Item(
                text = button.text(),
                onClick = {
                  menuOpen = false
                  button.onClick()
                },
                enabled = button.enabled,
                withDivider = index != data.lastIndex,
              )
            }
          }
        }
        // It is composed after every button, which is why the policy finds it at
        // measurables[count].
        MarketIconButton(
          onClick = { menuOpen = true },
          contentDescription = "More",
          modifier = Modifier.anchorMarketPopover(menu),
          style = style.secondaryIconButton,
          painter = { MarketIcons.ellipsis() },
        )
      }
    },
    modifier = modifier,
    measurePolicy = policy,
  )
}

/**
 * Each factory binds one placement; calling it with spacing, overflow, state and count yields the
 * measure policy.
 */
internal val AlignStartFactory = rowPolicy(RowPlacement.START)

internal val AlignEndFactory = rowPolicy(RowPlacement.END)

internal val SplitFactory = rowPolicy(RowPlacement.SPLIT)

internal val FillFactory = rowPolicy(RowPlacement.FILL)

private enum class RowPlacement { START, END, SPLIT, FILL }

/**
 * Lays out the [count] buttons (then the ellipsis button, with an ellipsis overflow) in a row,
 * [spacing] px apart: as many as fit, or as the overflow policy allows. With a stack overflow, a
 * group that does not fit is stacked whole.
 */
private fun rowPolicy(
  placement: RowPlacement
): (Int, MarketButtonGroup.ArrangementOverflow, ButtonGroupState, Int) -> MeasurePolicy =
  { spacing, overflow, state, count ->
    MeasurePolicy { measurables, constraints ->
      val widths = measurables.map { it.maxIntrinsicWidth(Constraints.Infinity) }
      val maxWidth = constraints.maxWidth
      // The ellipsis width includes the gap in front of it, and it is 0 when no ellipsis
      // measurable was composed.
      val ellipsis = if (measurables.size > count) widths[count] + spacing else 0
      // For example, with widths 100, 80 and 120, spacing 8 and an ellipsis of 40 plus 8:
      // rowWidth(2) = 180 + 8 + 48 = 236.
      fun rowWidth(visible: Int) = widths.take(visible).sum() + spacing * (visible - 1).coerceAtLeast(0) +
        (if (visible < count) ellipsis else 0)
      val policy = (overflow as? MarketButtonGroup.ArrangementOverflow.Ellipsis)?.policy
      // OverFlowAll puts every button in the menu, OverflowAt caps the count at the button count,
      // and any other case allows all buttons.
      val allowed = when (policy) {
        MarketButtonGroup.OverflowPolicy.OverFlowAll -> 0
        is MarketButtonGroup.OverflowPolicy.OverflowAt -> policy.maximumVisibleButtons.coerceAtMost(count)
        else -> count
      }
      // An unbounded width always counts as fitting, so the stack fallback below only runs with a
      // bounded width.
      val fits = !constraints.hasBoundedWidth || rowWidth(count) <= maxWidth
      // The stack fallback measures each button at the full width and drops the ellipsis; setting
      // the visible count to all buttons leaves the menu empty.
      if (overflow is MarketButtonGroup.ArrangementOverflow.Stack && !fits) {
        state.visibleCount = count
        val placeables = measurables.take(count).map { it.measure(Constraints.fixedWidth(maxWidth)) }
        val height = placeables.sumOf { it.height } + spacing * (count - 1).coerceAtLeast(0)
        return@MeasurePolicy layout(maxWidth, height) {
          var y = 0
          placeables.forEach { it.place(0, y); y += it.height + spacing }
        }
      }
      // Picks the largest count up to the allowed number that fits, and 0 is always accepted; with
      // the widths above and maxWidth 240, 316 is too wide but 236 fits, so 2 are visible.
      val visible = (allowed downTo 0).first { !constraints.hasBoundedWidth || rowWidth(it) <= maxWidth || it == 0 }
      state.visibleCount = visible
      // Adds the ellipsis slot only when buttons are hidden and an ellipsis measurable exists.
      val shown = visible + (if (visible < count && measurables.size > count) 1 else 0)
      // FILL splits the leftover width evenly; in the example, (240 − 8 − 48) / 2 = 92 for each
      // visible button.
      val fillWidth = if (placement == RowPlacement.FILL && visible > 0 && constraints.hasBoundedWidth) {
        (maxWidth - spacing * (visible - 1) - (if (visible < count) ellipsis else 0)) / visible
      } else null
      val placeables = arrayOfNulls<Placeable>(shown)
      for (i in 0 until visible) {
        placeables[i] = measurables[i].measure(
          fillWidth?.let { Constraints.fixedWidth(it.coerceAtLeast(0)) } ?: Constraints(maxWidth = maxWidth)
        )
      }
      // The ellipsis is measured with no constraints, at its natural size.
      if (shown > visible) placeables[visible] = measurables[count].measure(Constraints())
      val row = placeables.filterNotNull()
      val content = row.sumOf { it.width } + spacing * (row.size - 1).coerceAtLeast(0)
      // START takes only the content width; the other placements widen to maxWidth so they have
      // room to shift or split the buttons.
      val width = if (constraints.hasBoundedWidth && placement != RowPlacement.START) maxOf(maxWidth, content) else content
      val height = row.maxOfOrNull { it.height } ?: 0
      layout(width.coerceIn(constraints.minWidth, constraints.maxWidth), height.coerceAtLeast(constraints.minHeight)) {
        var x = when (placement) {
          RowPlacement.END -> width - content
          else -> 0
        }
        row.forEachIndexed { index, placeable ->
          if (placement == RowPlacement.SPLIT && index == 1) x = width - (content - x)
          // Centers each item vertically within the tallest item's height.
          placeable.place(x, (height - placeable.height) / 2)
          x += placeable.width + spacing
        }
      }
    }
  }
