/*
 * Draws a horizontally scrollable row of text tabs with a sliding selection indicator, a divider
 * and fading overflow edges, optionally linked to a HorizontalPager through a shared PagerState.
 * Both public entry points build a TabRow whose custom Layout measures the tabs at one shared
 * height and records each tab's horizontal pixel range in state. Every indicator, scroll and pager
 * computation then looks tabs up by index in that list, so nothing moves until the first layout
 * has written it. Selection comes from the caller: a tab click or a finished pager drag calls
 * onTabSelected, and when selectedTab changes, an effect scrolls the row, animates the indicator's
 * two Animatable edges and moves the pager. While the user drags the pager, the draw phase moves
 * the indicator part of the way toward the neighbouring tab, in proportion to the page offset.
 */
package com.squareup.ui.market.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.market.components.core.MarketPagerId
import com.squareup.ui.market.components.core.MarketPagingTabsId
import com.squareup.ui.market.components.internal.Tab
import com.squareup.ui.market.components.internal.TabType
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketPagingTabsStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.mdp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Keeps the selected tab across configuration changes and recreation through TabsState.Saver,
 * starting from initialPage only when no saved value exists.
 */
@Composable
internal fun rememberTabState(
  initialPage: Int
) = rememberSaveable(saver = TabsState.Saver) {
  TabsState(initialPage)
}

/**
 * Displays a horizontal row of tabs with text labels.
 *
 * @param state a [TabsState] that stores the current state of the Tabs
 * @param tabs A [List] of [TextValue]s to use for the Tab label names
 * @param pagerState an optional [PagerState]; if one is provided, the composable will react
 * to user scrolling the pager (otherwise it's a no-op)
 * @param onTabSelected the callback that handles onClick of a particular Tab
 *
 */
@Composable
@Suppress("LongParameterList")
public fun MarketPagingTabs(
  state: TabsState,
  tabs: ImmutableList<TextValue>,
  onTabSelected: (index: Int) -> Boolean,
  modifier: Modifier = Modifier,
  pagerState: PagerState? = null,
  enabled: Boolean = true,
  animatePager: Boolean = true,
  style: MarketPagingTabsStyle = MarketContext.marketStylesheet().pagingTabsStyle()
) {
  // One interaction source is shared by every tab, so a press on any tab drives the single
  // indicator's visual state.
  val interactionSource = remember { MutableInteractionSource() }
  val indicatorVisualState = interactionSource.rememberVisualIndicationState(enabled)
  // A single Press instance is reused: tryEmitPress emits this exact object on press and a Release
  // pointing to it on release, which lets listeners pair the two.
  val currentTabPress = remember { PressInteraction.Press(Offset.Zero) }
  // selectedTab is passed to TabRow, whose LaunchedEffect keyed on it scrolls the row, moves the
  // indicator and moves the pager.
  val selectedTab = state.selectedIndex

  Column(
      modifier = modifier.marketId(MarketPagingTabsId),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
  ) {
    // onDragComplete forwards the page reached by a pager drag to the caller; if the callback
    // returns false, TabRow sends the row and pager back to the current tab.
    TabRow(
        tabContents = tabs,
        selectedTab = selectedTab,
        pagerState = pagerState,
        marketPagingTabsStyle = style,
        indicatorVisualState = indicatorVisualState,
        onDragComplete = { index -> onTabSelected(index) },
        animatePager = animatePager
    ) {
      // Children are emitted in list order, so the Nth tab is the Nth measured child and owns the
      // Nth recorded range in TabRow.
      tabs.forEachIndexed { index, tabText ->
        Tab(
            tabIndex = index,
            isSelected = index == selectedTab,
            isEnabled = enabled,
            tabType = TabType.Text(tabText),
            style = style.tabStyle,
            onTabClicked = { tabIndex ->
              onTabSelected(tabIndex)
            },
            tryEmitBlock = { isPress ->
              interactionSource.tryEmitPress(
                  isPress,
                  currentTabPress
              )
            }
        )
      }
    }
  }
}

/**
 * Same tab row as MarketPagingTabs, plus a HorizontalPager that shares one PagerState with it, so
 * swiping pages moves the indicator and selecting a tab scrolls the pager.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
@Suppress("LongParameterList", "LongMethod")
public fun MarketPagingTabsWithPager(
  state: TabsState,
  pages: ImmutableList<MarketPage>,
  onTabSelected: (index: Int) -> Boolean,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  scrollable: Boolean = true,
  animatePager: Boolean = false,
  verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
  style: MarketPagingTabsStyle = MarketContext.marketStylesheet().pagingTabsStyle()
) {
  val selectedTab = state.selectedIndex

  // initialPage is used only when the state is first created; later selection changes reach the
  // pager through TabRow's updatePager. pageCount is a lambda, so the count follows the current
  // pages list.
  val pagerState = rememberPagerState(
      initialPage = selectedTab,
      pageCount = { pages.size }
  )

  val interactionSource = remember { MutableInteractionSource() }
  val indicatorVisualState = interactionSource.rememberVisualIndicationState(enabled)
  val currentTabPress = remember { PressInteraction.Press(Offset.Zero) }

  Column(
      modifier = modifier.marketId(MarketPagingTabsId),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
  ) {
    TabRow(
        tabContents = pages.map { it.tabText }.toImmutableList(),
        selectedTab = selectedTab,
        pagerState = pagerState,
        marketPagingTabsStyle = style,
        indicatorVisualState = indicatorVisualState,
        onDragComplete = { index -> onTabSelected(index) },
        animatePager = animatePager
    ) {
      // Labels come from each page's tabText in page order, so tab i and page i share an index.
      pages.forEachIndexed { index, page ->
        Tab(
            tabIndex = index,
            isSelected = index == selectedTab,
            isEnabled = enabled,
            tabType = TabType.Text(page.tabText),
            style = style.tabStyle,
            onTabClicked = { tabIndex ->
              onTabSelected(tabIndex)
            },
            tryEmitBlock = { isPress ->
              interactionSource.tryEmitPress(
                  isPress,
                  currentTabPress
              )
            }
        )
      }
    }
    // Swiping needs both enabled and scrollable; programmatic scrolls started by TabRow are not
    // affected by userScrollEnabled.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.marketId(MarketPagerId),
        verticalAlignment = verticalAlignment,
        userScrollEnabled = enabled && scrollable
    ) { page ->
      pages[page].content()
    }
  }
}

/**
 * @param tabContents Tab names to display
 * @param selectedTab The currently selected Tab index
 * @param pagerState optional Pager state in case a Pager is complementing the tabs
 * @param marketPagingTabsStyle styling for this TabRow
 * @param indicatorVisualState visual state used to color the indicator
 * @param onDragComplete handler for Pager scrolling completion (used to adjust the currently selected Tab)
 * @param animatePager whether scrolling the Pager is animated or not
 * @param tabIndexOffsetMultiplier a helper to adjust indicator range tab indices
 * @param tabs composable row of Tab items
 */
@Composable
@Suppress("LongParameterList", "LongMethod", "CyclomaticComplexMethod")
public fun TabRow(
  tabContents: ImmutableList<TextValue>,
  selectedTab: Int,
  pagerState: PagerState?,
  marketPagingTabsStyle: MarketPagingTabsStyle,
  indicatorVisualState: VisualIndicationState,
  onDragComplete: (targetPage: Int) -> Boolean,
  modifier: Modifier = Modifier,
  animatePager: Boolean = true,
  tabIndexOffsetMultiplier: Int = 1,
  onAnimationSettled: (Int) -> Unit = {},
  tabs: @Composable () -> Unit
) {
  // Scroll position of the tab row; its maxValue is how far the content is wider than the visible
  // Box.
  val scrollState = rememberScrollState()
  // Scope tied to this composable, used for every indicator, scroll and pager launch, including
  // those started from draw and dispose callbacks, which cannot suspend.
  val coroutineScope = rememberCoroutineScope()
  // Pixel range of each laid-out child, written by the measure policy below; empty until the first
  // layout and replaced by a fresh empty state whenever tabContents changes.
  val tabWidths = remember(tabContents) { mutableStateOf(emptyList<IntRange>()) }
  // Total row width: the last range ends at the right edge of the last tab, e.g. ranges 0..100,
  // 116..236, 252..332 give 332. Null before the first layout.
  val tabRowWidthInt = remember(tabContents) {
    derivedStateOf {
      tabWidths.tabWidths.lastOrNull()?.endInclusive
    }
  }
  // Shared tab height, written during measurement and read by the divider, indicator and gradient
  // drawing.
  val tabHeightPx = remember(tabContents) { mutableIntStateOf(0) }
  // Without a pager this is a constant false state, so the drag-tracking branches below never run.
  val isUserDraggingPager = pagerState?.interactionSource
      ?.collectIsDraggedAsState() ?: remember { mutableStateOf(false) }

  // Left and right pixel edges of the indicator, animated separately so its width can change while
  // it moves between tabs of different widths; both restart at 0 when tabContents changes.
  val animatedSelectionStart = remember(tabContents) { Animatable(0f) }
  val animatedSelectionEnd = remember(tabContents) { Animatable(0f) }

  // The divider height is fixed at 1 mdp rather than taken from the style.
  val dividerHeightPx = 1.mdp.toComposePx()
  val dividerColor = marketPagingTabsStyle.dividerStyle.color.toComposeColor()
  val dividerCornerRadius = marketPagingTabsStyle.dividerStyle.cornerRadius.toComposePx()

  val indicatorHeight = marketPagingTabsStyle.indicatorStyle.height.toComposePx()
  val indicatorColor = marketPagingTabsStyle.indicatorStyle.color
  val indicatorAnimationDurationMs = marketPagingTabsStyle.indicatorStyle.animationDurationMs
  val indicatorRadius = marketPagingTabsStyle.indicatorStyle.cornerRadius.toComposePx()

  val rowTopPadding = marketPagingTabsStyle.rowStyle.topPadding.toComposePx()
  val rowBottomPadding = marketPagingTabsStyle.rowStyle.bottomPadding.toComposePx()
  // Rounded to whole pixels because it is added to integer tab widths in the layout.
  val rowSpacing = marketPagingTabsStyle.rowStyle.horizontalSpacing.roundToComposePx()

  val gradientWidth = marketPagingTabsStyle.overflowGradientWidth.toComposePx()
  val gradientColor = marketPagingTabsStyle.gradientColor.toComposeColor()

  // Margin kept between a scrolled-to tab and the visible row edge; see adjustScroll.
  val selectionOffset = marketPagingTabsStyle.selectionOffset.roundToComposePx()

  // This branch enters composition only after a layout has written tabWidths, so the effect keyed
  // on true runs once per entry with ranges available, including again after tabContents changes.
  if (tabWidths.tabWidths.isNotEmpty()) {
    LaunchedEffect(true) {
      // Initial indicator placement. This does not animate
      snapIndicatorTo(
          coroutineScope,
          tabIndexOffsetMultiplier,
          tabWidths,
          animatedSelectionStart,
          animatedSelectionEnd,
          selectedTab
      )
      // A null pagerState makes this a no-op.
      coroutineScope.launch {
        // Initial Pager settle if required; this does not animate
        pagerState?.scrollToPage(selectedTab)
      }
    }
  }

  // isRunning is snapshot state, so this branch joins composition when either edge starts
  // animating and leaves once both stop; leaving runs the onDispose below.
  if (animatedSelectionStart.isAnimationInProgress || animatedSelectionEnd.isAnimationInProgress) {
    DisposableEffect(Unit) {
      onDispose {
        // Report the tab the indicator start currently rests on
        val settledTab = tabWidths.tabWidths.indexOfFirst { range ->
          animatedSelectionStart.value.toInt() in range
        }
        // The start edge is truncated to an int and matched against each range; e.g. start 116.7
        // lies in 116..236, range 1, which multiplier 2 reports as tab 0. A start inside the
        // spacing between ranges matches nothing, so nothing is reported.
        if (settledTab >= 0 && tabIndexOffsetMultiplier != 0) {
          onAnimationSettled(settledTab / tabIndexOffsetMultiplier)
        }
      }
    }
  }

  // collectIsDraggedAsState turns true when a drag starts, bringing this effect into composition;
  // it turns false when the finger lifts, which runs the onDispose below.
  if (isUserDraggingPager.value && pagerState != null) {
    DisposableEffect(Unit) {
      onDispose {
        // The user "dropped" the tab row anywhere on the pager;
        // select the Tab that is currently settling in, or keep the current one if refused
        val settledPage = pagerState.settledPage
        // onDispose captured selectedTab when the drag began, so a refusal sends the row and pager
        // back to that tab.
        val selectedPage = if (onDragComplete(settledPage)) settledPage else selectedTab
        // Handle scroll to the selected page
        if (tabWidths.tabWidths.isNotEmpty()) {
          // updateTabRow also skips everything while the row width is still null.
          updateTabRow(
              tabRowWidthInt.tabRowWidth,
              scrollState,
              coroutineScope,
              tabIndexOffsetMultiplier,
              tabWidths,
              selectionOffset,
              animatedSelectionStart,
              indicatorAnimationDurationMs,
              animatedSelectionEnd,
              selectedPage
          )
          updatePager(coroutineScope, animatePager, pagerState, selectedPage)
        }
      }
    }
  }

  // This runs on every selection change. It does nothing if the pager already shows that tab,
  // since the drag handler has already moved the row. It also does nothing before the first layout,
  // and it waits for a running indicator animation to end before moving.
  LaunchedEffect(selectedTab) {

    // Reads the row width when called, which is after the wait below, not when the effect started.
    fun selectTab() {
      updateTabRow(
          tabRowWidthInt.tabRowWidth,
          scrollState,
          coroutineScope,
          tabIndexOffsetMultiplier,
          tabWidths,
          selectionOffset,
          animatedSelectionStart,
          indicatorAnimationDurationMs,
          animatedSelectionEnd,
          selectedTab
      )
      updatePager(coroutineScope, animatePager, pagerState, selectedTab)
    }

    if (pagerState == null || pagerState.currentPage != selectedTab) {
      // If the first layout has not happened yet, this effect does nothing and the
      // initial-placement effect above applies the selection instead.
      if (tabWidths.tabWidths.isNotEmpty()) {
        // Suspends until both indicator edges are idle; if selectedTab changes first, the effect
        // restarts and this wait is cancelled.
        snapshotFlow {
          animatedSelectionStart.isAnimationInProgress || animatedSelectionEnd.isAnimationInProgress
        }.first { !it }
        selectTab()
      }
    }
  }

  // The Box spans the full width and holds decorations that do not scroll: gradients are drawn
  // over the tabs, the divider under them.
  Box(
      modifier = modifier
          .fillMaxWidth()
          .drawWithContent {
            drawContent()
            // size.width is the Box's visible width, not the scrolled content width.
            drawGradients(scrollState, gradientWidth, gradientColor, tabHeightPx, size.width)
          }
          .drawBehind {
            if (tabWidths.tabWidths.isNotEmpty()) {
              drawDivider(
                  dividerColor,
                  rowTopPadding,
                  rowBottomPadding,
                  dividerHeightPx,
                  dividerCornerRadius,
                  tabHeightPx
              )
            }
          },
      contentAlignment = Alignment.TopStart
  ) {
    // Measures every tab at the tallest tab's intrinsic height so all tabs share one height;
    // horizontalScroll passes an unbounded max width, so each tab keeps its own width. Needs at
    // least one child, because maxOf throws on an empty list. The row is as tall as the tabs plus
    // both paddings plus the indicator, e.g. 48 + 8 + 8 + 3 = 67 px.
    Layout(
        content = tabs,
        modifier = Modifier
            .horizontalScroll(scrollState)
            .selectableGroup()
            .clipToBounds()
            .drawBehind {
              // If there is a Pager, react to its state here
              if (tabWidths.tabWidths.isNotEmpty() && pagerState != null) {
                // Tracks the drag only while the pager scrolls and no indicator animation runs;
                // because the code below starts animateTo, each step waits for the previous one to
                // finish. Reading pager state here redraws this block as the pager moves.
                if (pagerState.isScrollInProgress && !(animatedSelectionStart.isAnimationInProgress || animatedSelectionEnd.isAnimationInProgress)) {
                  if (isUserDraggingPager.value) {
                    // Determine if we're scrolling forward
                    val current = pagerState.currentPage
                    // True until the pager's currentPage moves off the selected tab.
                    val isPreviousTab = selectedTab == current

                    // forward means the indicator heads to the lower index: a negative offset
                    // fraction while still on the selected page, or a current page already below
                    // selectedTab.
                    val forward = if (isPreviousTab) {
                      pagerState.currentPageOffsetFraction < 0
                    } else {
                      selectedTab > current
                    }

                    // edge (furthest right) case
                    val rightEdgeCondition = !forward && selectedTab < tabContents.size - 1
                    // edge (furthest left) case
                    val leftEdgeCondition = forward && selectedTab != 0

                    // The indicator never moves past the ends: heading to a lower index needs
                    // selectedTab above 0, and heading to a higher one needs a following tab.
                    if (leftEdgeCondition || rightEdgeCondition) {
                      val targetTabIndex = if (forward) {
                        (selectedTab - 1).coerceAtLeast(0)
                      } else {
                        (selectedTab + 1).coerceAtMost(tabContents.size - 1)
                      }

                      // Share of the distance already covered. Example: selected 2, current 2,
                      // offset -0.3 gives 0.3; once current becomes 1 with offset 0.4, it gives 1
                      // - 0.4 = 0.6, so the share keeps growing across the page switch.
                      val fraction = if (isPreviousTab) {
                        abs(pagerState.currentPageOffsetFraction)
                      } else {
                        1 - abs(pagerState.currentPageOffsetFraction)
                      }

                      val targetRange = tabRangeForIndex(
                          tabIndexOffsetMultiplier,
                          tabWidths,
                          targetTabIndex
                      )
                      val (selectedTabStart, selectedTabEnd) = tabRangeForIndex(
                          tabIndexOffsetMultiplier,
                          tabWidths,
                          selectedTab
                      ).let { it.first to it.last }
                      // Each edge moves its own share of the gap, so the width blends too.
                      // Example: target 100..200, selected 216..316 and fraction 0.3 give 34.8 on
                      // each edge and an indicator at 181.2..281.2.
                      val adjustStart = abs(targetRange.first - selectedTabStart) * fraction
                      val adjustEnd = abs(targetRange.last - selectedTabEnd) * fraction

                      // Adjust indicator positions according to the scroll offset
                      val (start, end) = if (forward) {
                        selectedTabStart - adjustStart to selectedTabEnd - adjustEnd
                      } else {
                        selectedTabStart + adjustStart to selectedTabEnd + adjustEnd
                      }

                      // Uses animateTo's default spring; the two edges run in parallel coroutines.
                      coroutineScope.launch {
                        animatedSelectionStart.animateTo(start)
                      }
                      coroutineScope.launch {
                        animatedSelectionEnd.animateTo(end)
                      }
                    }
                  }
                }
              }

              // Drawn inside the scrolled content and behind the tabs, so the indicator moves with
              // them when the row scrolls.
              drawIndicator(
                  indicatorRadius,
                  indicatorColor,
                  indicatorVisualState,
                  animatedSelectionStart,
                  animatedSelectionEnd,
                  rowTopPadding,
                  rowBottomPadding,
                  indicatorHeight,
                  tabRowWidthInt,
                  tabHeightPx
              )
            },
        measurePolicy = { measurables, constraints ->
          val maxTabHeight = measurables.maxOf { measurable: Measurable ->
            measurable.maxIntrinsicHeight(constraints.maxWidth)
          }

          // Measure each item
          val placeables = measurables.map { measurable ->
            measurable.measure(
                constraints.copy(
                    maxHeight = maxTabHeight,
                    minHeight = maxTabHeight
                )
            )
          }

          tabHeightPx.intValue = maxTabHeight

          // We're set to wrapping the items width-wise
          val rowHeight = maxTabHeight +
              (rowTopPadding.toInt() + rowBottomPadding.toInt() + indicatorHeight.toInt())
          val width = placeables.sumOf { it.width } + (placeables.size - 1) * rowSpacing

          layout(width = width, height = rowHeight) {
            // Place tabs side by side and record each tab's horizontal range
            var x = 0
            // Ranges include both ends: a tab at x with width w covers x..x+w, and the next tab
            // starts w + rowSpacing later. Example: widths 100, 120, 80 with spacing 16 give
            // 0..100, 116..236, 252..332.
            val ranges = ArrayList<IntRange>(placeables.size)
            placeables.forEach { placeable ->
              placeable.placeRelative(x, rowTopPadding.toInt())
              ranges.add(x..(x + placeable.width))
              x += placeable.width + rowSpacing
            }
            // Writing this state during placement invalidates the composition and drawing that
            // read it, which activates the effects waiting for non-empty tabWidths.
            tabWidths.value = ranges
          }
        }
    )
  }
}

/**
 * Paging tabs style of this stylesheet
 */
public fun MarketStylesheet.pagingTabsStyle(): MarketPagingTabsStyle {
  // Plain accessor, giving the style a function form for use as a default parameter value.
  return pagingTabsStyle
}

/**
 * Draws a full-width rounded bar of dividerHeight, starting one divider height below the padded
 * tab area; it sits in the Box, so it does not scroll.
 */
private fun DrawScope.drawDivider(
  dividerColor: Color,
  rowTopPadding: Float,
  rowBottomPadding: Float,
  dividerHeight: Float,
  dividerCornerRadius: Float,
  tabHeight: MutableIntState
) {
  drawRoundRect(
      brush = SolidColor(dividerColor),
      topLeft = Offset(0f, tabHeight.intValue + rowTopPadding + rowBottomPadding + dividerHeight),
      size = Size(size.width, dividerHeight),
      cornerRadius = CornerRadius(dividerCornerRadius),
      style = Fill
  )
}

/**
 * Draws a bar from the indicator's animated start edge to its end edge, just below the tab area
 * plus both paddings, rounded only at the top corners.
 */
@Suppress("LongParameterList")
private fun DrawScope.drawIndicator(
  indicatorRadius: Float,
  indicatorColor: MarketStateColors,
  indicatorVisualState: VisualIndicationState,
  animatedSelectionStart: Animatable<Float, AnimationVector1D>,
  animatedSelectionEnd: Animatable<Float, AnimationVector1D>,
  rowTopPadding: Float,
  rowBottomPadding: Float,
  indicatorHeight: Float,
  tabRowWidth: State<Int?>,
  tabHeight: MutableIntState
) {
  val cornerRadius = CornerRadius(indicatorRadius)
  val path = Path()
  val start = animatedSelectionStart.value
  val end = animatedSelectionEnd.value
  // In RTL the indicator is mirrored against the row width
  val left = if (layoutDirection == LayoutDirection.Rtl) {
    // RTL example: row width 332 and end 236 give left 96. Without a known row width, end is used
    // as the left edge.
    tabRowWidth.tabRowWidth?.let { it - end } ?: end
  } else {
    start
  }
  path.addRoundRect(
      RoundRect(
          rect = Rect(
              offset = Offset(left, tabHeight.intValue + rowTopPadding + rowBottomPadding),
              size = Size(end - start, indicatorHeight)
          ),
          topLeft = cornerRadius,
          topRight = cornerRadius
      )
  )
  // The colour is chosen from MarketStateColors according to indicatorVisualState.
  drawPath(path, color = indicatorColor.currentComposeColor(indicatorVisualState))
}

/**
 * Draw fading edges on the sides of the row that can still be scrolled to
 */
private fun DrawScope.drawGradients(
  scrollState: ScrollState,
  gradientWidth: Float,
  gradientColor: Color,
  tabHeight: MutableIntState,
  width: Float
) {
  // No gradients when the row fits (maxValue 0) or the Box has no width; the check also keeps the
  // division below from dividing by zero.
  if (scrollState.maxValue > 0 && width > 0f) {
    val scrollFraction = scrollState.value.toFloat() / scrollState.maxValue
    if (scrollState.value != scrollState.maxValue) {
      // The trailing fade shrinks only over the last fifth of scrolling. Example: gradientWidth 40
      // and scrollFraction 0.9 give min(0.1 * 40 * 5, 40) = 20, while any fraction up to 0.8 keeps
      // the full 40.
      val trailingWidth = ((1 - scrollFraction) * gradientWidth * 5).coerceAtMost(gradientWidth)
      val (colors, bounds, topLeft) = when (layoutDirection) {
        LayoutDirection.Ltr -> {
          val startX = width - trailingWidth
          Triple(Color.Transparent to gradientColor, startX to width, Offset(startX, 0f))
        }
        // In RTL the trailing edge is on the left, so the fade is mirrored there.
        LayoutDirection.Rtl -> Triple(gradientColor to Color.Transparent, 0f to trailingWidth, Offset.Zero)
      }
      // The first 30% of the span keeps the first colour; the height covers the tabs only, not the
      // paddings or indicator.
      drawRect(
          brush = Brush.horizontalGradient(
              0.3f to colors.first,
              1f to colors.second,
              startX = bounds.first,
              endX = bounds.second
          ),
          topLeft = topLeft,
          size = Size(trailingWidth, tabHeight.intValue.toFloat())
      )
    }
    if (scrollState.value > 0) {
      // The leading fade grows over the first fifth of scrolling, e.g. fraction 0.1 with width 40
      // gives 20.
      val leadingWidth = (scrollFraction * gradientWidth * 5).coerceAtMost(gradientWidth)
      val (colors, bounds, topLeft) = when (layoutDirection) {
        LayoutDirection.Ltr -> Triple(gradientColor to Color.Transparent, 0f to leadingWidth, Offset.Zero)
        LayoutDirection.Rtl -> {
          val startX = width - leadingWidth
          Triple(Color.Transparent to gradientColor, startX to width, Offset(startX, 0f))
        }
      }
      drawRect(
          brush = Brush.horizontalGradient(
              0.3f to colors.first,
              1f to colors.second,
              startX = bounds.first,
              endX = bounds.second
          ),
          topLeft = topLeft,
          size = Size(leadingWidth, tabHeight.intValue.toFloat())
      )
    }
  }
}

/**
 * Animate the indicator to the given [index]
 */
private fun animateIndicatorTo(
  coroutineScope: CoroutineScope,
  indexOffsetMultiplier: Int,
  tabWidths: MutableState<List<IntRange>>,
  animatedSelectionStart: Animatable<Float, AnimationVector1D>,
  indicatorAnimationDurationMs: Int,
  animatedSelectionEnd: Animatable<Float, AnimationVector1D>,
  index: Int
) {
  // Both edges animate in separate coroutines with the same tween, so they arrive together; a new
  // animateTo on the same Animatable cancels the one in progress.
  val tabRange = tabRangeForIndex(indexOffsetMultiplier, tabWidths, index)
  coroutineScope.launch {
    animatedSelectionStart.animateTo(
        tabRange.first.toFloat(),
        animationSpec = tween(indicatorAnimationDurationMs)
    )
  }
  coroutineScope.launch {
    animatedSelectionEnd.animateTo(
        tabRange.last.toFloat(),
        animationSpec = tween(indicatorAnimationDurationMs)
    )
  }
}

/**
 * Place the indicator to the given [index]
 */
private fun snapIndicatorTo(
  coroutineScope: CoroutineScope,
  indexOffsetMultiplier: Int,
  tabWidths: MutableState<List<IntRange>>,
  animatedSelectionStart: Animatable<Float, AnimationVector1D>,
  animatedSelectionEnd: Animatable<Float, AnimationVector1D>,
  index: Int
) {
  // Jumps without animation; used for the first placement after layout.
  val tabRange = tabRangeForIndex(indexOffsetMultiplier, tabWidths, index)
  coroutineScope.launch {
    animatedSelectionStart.snapTo(tabRange.first.toFloat())
  }
  coroutineScope.launch {
    animatedSelectionEnd.snapTo(tabRange.last.toFloat())
  }
}

/**
 * Update the scroll position of this tab row to accommodate items outside the screen if needed for
 * selected tab [index]
 */
private fun adjustScroll(
  scrollState: ScrollState,
  coroutineScope: CoroutineScope,
  indexOffsetMultiplier: Int,
  tabWidths: MutableState<List<IntRange>>,
  selectionOffset: Int,
  index: Int,
  tabRowWidthInt: Int
) {
  // Adjust scroll so the selected item is in view
  val tabRange = tabRangeForIndex(indexOffsetMultiplier, tabWidths, index)

  // Visible range of the row at the current scroll position
  val viewableWidth = tabRowWidthInt - scrollState.maxValue
  // This is the viewport width, because maxValue is content width minus viewport width; e.g.
  // content 600 and viewport 300 give maxValue 300 and viewableWidth 300.
  val scrolledEndBoundary = scrollState.value + viewableWidth
  // Visible content range, value..value + viewableWidth; at scroll 0 that is 0..300.
  val viewRange = scrolledEndBoundary - viewableWidth..scrolledEndBoundary

  // A tab whose start is off screen is scrolled to its start minus selectionOffset; the scroll
  // state clamps targets to 0..maxValue.
  if (tabRange.first !in viewRange) {
    coroutineScope.launch {
      scrollState.animateScrollTo(
          tabRange.first - selectionOffset,
          animationSpec = tween()
      )
    }
  } else if (tabRange.last !in viewRange) {
    // If only the end is off screen, the viewport's right edge lands selectionOffset past it.
    // Example: tab 280..380 and offset 12 give target 380 - 300 + 12 = 92, showing 92..392.
    coroutineScope.launch {
      scrollState.animateScrollTo(
          tabRange.last - viewableWidth + selectionOffset,
          animationSpec = tween()
      )
    }
  }
}

/**
 * Suspends until the pager reaches the page; a null pager is a no-op.
 */
private suspend fun updatePage(
  animatePager: Boolean,
  pagerState: PagerState?,
  selectedPage: Int
) {
  pagerState?.let {
    if (animatePager) {
      pagerState.animateScrollToPage(selectedPage)
    } else {
      pagerState.scrollToPage(selectedPage)
    }
  }
}

/**
 * Does nothing while the row width is null, i.e. before the first layout; otherwise the scroll and
 * indicator animations start together.
 */
private fun updateTabRow(
  tabRowWidthInt: Int?,
  scrollState: ScrollState,
  coroutineScope: CoroutineScope,
  indexOffsetMultiplier: Int,
  tabWidths: MutableState<List<IntRange>>,
  selectionOffset: Int,
  animatedSelectionStart: Animatable<Float, AnimationVector1D>,
  indicatorAnimationDurationMs: Int,
  animatedSelectionEnd: Animatable<Float, AnimationVector1D>,
  selectedTab: Int
) {
  tabRowWidthInt?.let {
    adjustScroll(
        scrollState,
        coroutineScope,
        indexOffsetMultiplier,
        tabWidths,
        selectionOffset,
        selectedTab,
        tabRowWidthInt
    )

    animateIndicatorTo(
        coroutineScope,
        indexOffsetMultiplier,
        tabWidths,
        animatedSelectionStart,
        indicatorAnimationDurationMs,
        animatedSelectionEnd,
        selectedTab
    )
  }
}

/**
 * Launching on the given scope lets this be called from dispose callbacks, which cannot suspend.
 */
private fun updatePager(
  coroutineScope: CoroutineScope,
  animatePager: Boolean,
  pagerState: PagerState?,
  selectedPage: Int
) {
  coroutineScope.launch {
    updatePage(animatePager, pagerState, selectedPage)
  }
}

/**
 * tryEmit does not suspend, so this can be called from non-suspending tab callbacks; its Boolean
 * result is ignored.
 */
public fun MutableInteractionSource.tryEmitPress(
  isPressed: Boolean,
  press: PressInteraction.Press
) {
  if (isPressed) {
    tryEmit(press)
  } else {
    // The release wraps the original press so listeners can match the two.
    tryEmit(PressInteraction.Release(press))
  }
}

// region Extensions

@Suppress("UnusedReceiverParameter")
private val MutableState<List<IntRange>>.tabWidths: List<IntRange>
  get() = value

/**
 * Reading through this getter is a snapshot read, so composition and draw code that uses it
 * updates when the row width changes.
 */
@Suppress("UnusedReceiverParameter")
private val State<Int?>.tabRowWidth: Int?
  get() = value

/**
 * index times the multiplier picks the recorded range, e.g. multiplier 2 turns tab 3 into range 6.
 * An index past the recorded ranges throws IndexOutOfBoundsException; every caller first checks
 * that tabWidths is non-empty.
 */
private fun tabRangeForIndex(
  indexOffsetMultiplier: Int,
  tabWidths: MutableState<List<IntRange>>,
  index: Int
): IntRange {
  return tabWidths.tabWidths[index * indexOffsetMultiplier]
}

/**
 * isRunning is snapshot-backed, so composition and draw code reading it updates when an animation
 * starts or stops.
 */
@Suppress("UnusedReceiverParameter")
private val Animatable<Float, AnimationVector1D>.isAnimationInProgress: Boolean
  get() = isRunning

// endregion
