package com.squareup.ui.market.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.market.components.internal.Tab
import com.squareup.ui.market.components.internal.TabType
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketBreadcrumbsStyle
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.isRtl
import kotlinx.collections.immutable.ImmutableList

/**
 * Breadcrumb navigation for moving between levels of the application hierarchy. The separator
 * between each level is a right-facing chevron in left-to-right contexts, or a left-facing chevron
 * in right-to-left contexts.
 *
 * @param state Handles the current selection.
 * @param breadcrumbs A list of [TextValue]s that define the navigation tree from root to the
 * currently focused destination.
 * @param onBreadcrumbSelected Let's the user handle navigation home or to a previous location
 * indicated by the breadcrumbs.
 * @param modifier The [Modifier] of the current breadcrumb.
 * @param updateSelectionAfterAnimationSettled When true, [onBreadcrumbSelected] is called once the
 * tab row has settled instead of on selection.
 * @param pagerState Allows breadcrumb selection to be observed from an external
 * [androidx.compose.foundation.pager.HorizontalPager]
 * @param enabled Indicates whether the breadcrumbs are enabled.
 * @param style Styling for the entire breadcrumb row.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MarketBreadcrumbs(
  state: TabsState,
  breadcrumbs: ImmutableList<TextValue>,
  onBreadcrumbSelected: (Int) -> Boolean,
  modifier: Modifier = Modifier,
  updateSelectionAfterAnimationSettled: Boolean = false,
  pagerState: PagerState? = null,
  enabled: Boolean = true,
  style: MarketBreadcrumbsStyle = MarketContext.marketStylesheet().breadcrumbsStyle(),
) {
  val interactionSource = remember { MutableInteractionSource() }
  // One indication state, driven by the shared interactionSource, serves every tab in the row.
  val indicationState = interactionSource.rememberVisualIndicationState(enabled)
  // Remembered so the same Press instance is passed to tryEmitPress for every tab and across
  // recompositions.
  val pressInteraction = remember { PressInteraction.Press(Offset.Zero) }
  val pagingTabsState = state.selectedIndex
  val pagingTabsStyle = style.pagingTabsStyle

  // Selection is reported either immediately or once the tab row has settled.
  val onSelected = remember(
    updateSelectionAfterAnimationSettled,
    onBreadcrumbSelected,
  ) {
    { index: Int ->
      if (!updateSelectionAfterAnimationSettled) {
        onBreadcrumbSelected(index)
      } else {
        // Accepts the selection without notifying the caller yet, because onSettled reports this
        // index once the tab row settles.
        true
      }
    }
  }

  // Does nothing unless reporting is deferred, so each selection reaches onBreadcrumbSelected
  // through only one of the two paths.
  val onSettled = remember(
    updateSelectionAfterAnimationSettled,
    onBreadcrumbSelected,
  ) {
    { index: Int ->
      if (updateSelectionAfterAnimationSettled) {
        onBreadcrumbSelected(index)
      }
    }
  }

  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
    modifier = modifier,
  ) {
    TabRow(
      tabs = breadcrumbs,
      selectedIndex = pagingTabsState,
      pagerState = pagerState,
      tabRowStyle = pagingTabsStyle,
      indicationState = indicationState,
      onSelected = onSelected,
      onDoubleTap = null,
      shouldInterceptProgressChange = false,
      2,
      onSettled = onSettled,
    ) {
      breadcrumbs.forEachIndexed { index, breadcrumb ->
        val isSelected = pagingTabsState == index
        val tabStyle = style.pagingTabsStyle.tabStyle
        // A tap reports its index through onSelected, so it honours
        // updateSelectionAfterAnimationSettled. A deferred tap moves the selection itself, and
        // onSettled reports it once the row settles.
        val onClick = remember(onSelected, state) {
          { tabIndex: Int ->
            if (updateSelectionAfterAnimationSettled) state.selectedIndex = tabIndex
            onSelected(tabIndex)
          }
        }

        Tab(
          index = index,
          isSelected = isSelected,
          isEnabled = enabled,
          tabType = TabType.Text(breadcrumb),
          tabStyle = tabStyle,
          onClick = onClick,
          onPress = {
            // Forwards press state to the shared indication interaction source.
            interactionSource.tryEmitPress(
              isPressed = it,
              press = pressInteraction,
            )
          },
        )

        // Separators go only between crumbs. Nothing follows the last one, a single crumb shows
        // none, and an empty list draws nothing.
        if (index != breadcrumbs.lastIndex) {
          val separatorIcon = breadcrumbIcon()
          MarketIcon(
            separatorIcon,
            null,
            tint = style.separatorColor,
          )
        }
      }
    }
  }
}

@NonRestartableComposable
@Composable
private fun breadcrumbIcon(): MarketIcon {
  val context = LocalContext.current
  // Direction is read from LocalContext each time this runs, so the chevron points back toward the
  // root. In right-to-left layouts that means it points left.
  return if (context.isRtl()) {
    MarketIcons.chevronLeft
  } else {
    MarketIcons.chevronRight
  }
}

/**
 * Exposed so it can serve as the default style of MarketBreadcrumbs.
 */
fun MarketStylesheet.breadcrumbsStyle(): MarketBreadcrumbsStyle {
  return breadcrumbsStyle
}
