package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.internal.MarketBadgeStyle
import com.squareup.ui.market.components.internal.Tab
import com.squareup.ui.market.components.internal.TabType
import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketPagingTabsStyle
import com.squareup.ui.market.core.theme.styles.MarketPillStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet
import kotlinx.collections.immutable.ImmutableList

/** Which tab is selected; it survives a saved-state round trip through [Saver]. */
class TabsState(initialIndex: Int) {
  var selectedIndex by mutableIntStateOf(initialIndex)

  companion object {
    val Saver: Saver<TabsState, Int> = Saver(save = { it.selectedIndex }, restore = { TabsState(it) })
  }
}

/** A page of a pager: the text of its tab and its [content]. */
data class MarketPage(val tabText: TextValue, val content: @Composable () -> Unit)

/** A tab of a tab bar. */
data class MarketTabBarItem(val tabType: TabType)

/**
 * Tabs over a pager of their pages, each following the other: a tap on a tab calls
 * [onTabSelected] and the pager moves to its page; a swipe of the pager selects the page's tab.
 */
@Composable
fun MarketTabBarWithPager(
  selectedIndex: TabsState,
  onTabSelected: (Int) -> Unit,
  tabs: ImmutableList<MarketTabBarItem>,
  pageContents: @Composable (Int) -> Unit,
  modifier: Modifier = Modifier,
  style: MarketPagingTabsStyle = MarketContext.marketStylesheet().pagingTabsStyle(),
) {
  val pagerState = rememberPagerState(selectedIndex.selectedIndex) { tabs.size }
  FollowEachOther(selectedIndex.selectedIndex, pagerState, onTabSelected)
  Column(modifier) {
    Row(verticalAlignment = Alignment.CenterVertically) {
      tabs.forEachIndexed { index, item ->
        Tab(
          index, index == selectedIndex.selectedIndex, true, item.tabType, style.tabStyle, onTabSelected,
          Modifier.weight(1f).padding(style.tabStyle.padding.start.toComposeDp()),
        )
      }
    }
    HorizontalPager(pagerState) { pageContents(it) }
  }
}

/** Moves [pagerState] to [selectedIndex], and reports each page that a swipe settles on. */
@Composable
internal fun FollowEachOther(selectedIndex: Int, pagerState: PagerState, onSelected: (Int) -> Unit) {
  LaunchedEffect(selectedIndex) {
    if (pagerState.currentPage != selectedIndex) pagerState.animateScrollToPage(selectedIndex)
  }
  LaunchedEffect(pagerState.settledPage) {
    if (pagerState.settledPage != selectedIndex) onSelected(pagerState.settledPage)
  }
}

/** [content] with [text] in a pill at its top end, unless the text is empty. */
@Composable
fun MarketBadge(
  text: TextValue,
  modifier: Modifier = Modifier,
  style: MarketPillStyle = MarketContext.marketStylesheet().badgeStyle(MarketBadgeStyle.NEUTRAL),
  content: @Composable () -> Unit,
) {
  Box(modifier) {
    content()
    val value = text.value
    if (value.isNotEmpty()) {
      MarketLabel(
        TextValue(value),
        Modifier
          .align(Alignment.TopEnd)
          .offset(x = 8.dp, y = (-4).dp)
          .background(style.background.toComposeColor(), RoundedCornerShape(style.height.toComposeDp() / 2))
          .padding(horizontal = style.paddingHorizontal.toComposeDp() / 2),
        maxLines = 1,
        style = MarketLabelStyle(style.textStyle, MarketStateColors(style.textColor)),
      )
    }
  }
}

/** The pill colours of a badge of [variant]. */
fun MarketStylesheet.badgeStyle(variant: MarketBadgeStyle): MarketPillStyle = pillStyle(
  Pill.Size.SMALL,
  when (variant) {
    MarketBadgeStyle.CAUTION -> Pill.Variant.WARNING
    MarketBadgeStyle.DISCOUNT -> Pill.Variant.CRITICAL
    MarketBadgeStyle.INFO -> Pill.Variant.EMPHASIS
    MarketBadgeStyle.SUCCESS -> Pill.Variant.SUCCESS
    MarketBadgeStyle.NEUTRAL -> Pill.Variant.NORMAL
  },
)

/** As [TabRow], for the breadcrumbs' names: [onSelected] when a drag settles, [onSettled] when the indicator does. */
@Composable
fun TabRow(
  tabs: ImmutableList<TextValue>,
  selectedIndex: Int,
  pagerState: PagerState?,
  tabRowStyle: MarketPagingTabsStyle,
  indicationState: VisualIndicationState,
  onSelected: (Int) -> Boolean,
  onDoubleTap: ((Int) -> Unit)?,
  shouldInterceptProgressChange: Boolean,
  tabIndexOffsetMultiplier: Int = 1,
  onSettled: (Int) -> Unit = {},
  content: @Composable () -> Unit,
): Unit = TabRow(
  tabs, selectedIndex, pagerState, tabRowStyle, indicationState, onSelected,
  tabIndexOffsetMultiplier = tabIndexOffsetMultiplier, onAnimationSettled = onSettled, tabs = content,
)
