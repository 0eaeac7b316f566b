/*
 * Renders one tab of a Market tab bar, plus previews that show whole tab bars built from lists of
 * tab types. Tab creates an interaction source per index and turns it, together with enabled and
 * selected, into a visual indication state. It builds a selectable modifier, optionally adds a
 * pressed background, and then dispatches on the TabType variant to TabText, TabBadgedIcon, or
 * both in a Column or Row. Both helpers tint their content with the label text color resolved for
 * the current indication state, so icon and text always change color together. The previews pass
 * TabType lists to PreviewMarketTabBar, which keeps the selected index in remembered tab state.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.components.MarketBadge
import com.squareup.ui.market.components.MarketIcon
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.MarketTabBarItem
import com.squareup.ui.market.components.MarketTabBarWithPager
import com.squareup.ui.market.components.badgeStyle
import com.squareup.ui.market.components.compatibleWrapperFor
import com.squareup.ui.market.components.rememberTabState
import com.squareup.ui.market.components.core.MarketTabId
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketTabStyle
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.PreviewSystemDisplaySize
import com.squareup.ui.market.preview.SystemDisplaySize
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Draws the tab at index and calls onTabSelected with that index when it is clicked. onPressed is
 * only ever called while the tab is selected, and showBackgroundPress decides whether a colored
 * rounded highlight is drawn behind the content.
 */
@Composable
internal fun Tab(
  index: Int,
  selected: Boolean,
  enabled: Boolean,
  tabType: TabType,
  tabStyle: MarketTabStyle,
  onTabSelected: (Int) -> Unit,
  modifier: Modifier = Modifier,
  showBackgroundPress: Boolean = false,
  onPressed: ((Boolean) -> Unit)? = null,
) {

  // Keyed on index, so if this tab's index changes a fresh source is created and presses recorded
  // on the old one are no longer observed.
  val interactionSource = remember(index) { MutableInteractionSource() }
  // This one state drives both the background color and the content tint, which keeps them in step
  // across the pressed, selected and disabled states.
  val indicationState =
    rememberVisualIndicationState(
      interactionSource = interactionSource,
      enabled = enabled,
      selected = selected,
    )
  // Reading pressed.value here makes the tab recompose whenever a press starts or ends, so the
  // condition below is re-evaluated on each change.
  val pressed = interactionSource.collectIsPressedAsState()
  // Reports the press of an already selected tab until the press ends.
  if (pressed.value && selected && onPressed != null) {
    // Keyed on Unit, the effect runs once when the condition becomes true and is disposed when the
    // branch leaves composition. Pressing a selected tab therefore sends true once, and releasing
    // it sends false. Losing selection in the middle of a press also sends false, because the
    // branch is left either way.
    DisposableEffect(Unit) {
      onPressed(true)
      onDispose { onPressed(false) }
    }
  }
  // Modifiers apply outside-in, so the background wraps the caller's modifier. Any padding the
  // caller adds ends up inside the highlight. indication is null because press and selection
  // feedback comes from the indication-state colors instead of a default ripple.
  val tabModifier =
    Modifier
      .marketId(MarketTabId)
      .selectable(
        selected = selected,
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        role = Role.Tab,
        onClick = { onTabSelected(index) }
      )
      .then(
        if (showBackgroundPress) {
          // The color is resolved from indicationState, so the highlight changes with press,
          // selection and enabled state, and its corners are rounded by the style's highlighted
          // corner radius.
          Modifier.background(
            color = tabStyle.backgroundStyle.currentComposeColor(indicationState),
            shape = RoundedCornerShape(tabStyle.highlightedCornerRadius.toComposeDp()),
          )
        } else {
          Modifier
        }
      )
      .then(modifier)

  // Each branch places tabModifier on its outermost composable, so the click target, semantics and
  // background cover the whole tab content.
  when (tabType) {
    is TabType.Icon -> {
      TabBadgedIcon(
        tabStyle = tabStyle,
        indicationState = indicationState,
        data = tabType.iconData,
        badge = tabType.tabBadge,
        modifier = tabModifier,
      )
    }
    is TabType.Text -> {
      TabText(
        tabStyle = tabStyle,
        indicationState = indicationState,
        value = tabType.textValue,
        modifier = tabModifier,
      )
    }
    is TabType.TextAndIcon -> {
      // Only the COMPACT horizontal size class stacks the icon above the text. Every other size
      // class lays them out side by side. For example, the Small display preview takes the Column
      // path and the Largest preview takes the Row path.
      val isSmallDisplay =
        MarketContext.marketStylesheet().sizeClass.horizontal == MarketHorizontalSizeClass.COMPACT

      // The same token is used as a vertical gap in the Column and as a horizontal gap in the Row.
      val spacingBetweenIconAndText = tabStyle.iconAndTextSpacing.toComposeDp()
      if (isSmallDisplay) {
        Column(
          modifier = tabModifier,
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.CenterHorizontally
        ) {
          // Inner children get the default Modifier, so only the surrounding Column carries the
          // click handling and the background.
          TabBadgedIcon(
            tabStyle,
            indicationState,
            tabType.iconData,
            tabType.tabBadge,
          )
          Spacer(modifier = Modifier.height(spacingBetweenIconAndText))
          TabText(
            tabStyle,
            indicationState,
            tabType.textValue,
          )
        }
      } else {
        // Centered horizontally, the icon and text stay together in the middle of the tab even
        // when the Row is wider than its content.
        Row(
          modifier = tabModifier,
          horizontalArrangement = Arrangement.Center,
          verticalAlignment = Alignment.CenterVertically,
        ) {
          TabBadgedIcon(
            tabStyle,
            indicationState,
            tabType.iconData,
            tabType.tabBadge,
          )
          Spacer(modifier = Modifier.width(spacingBetweenIconAndText))
          TabText(
            tabStyle,
            indicationState,
            tabType.textValue,
          )
        }
      }
    }
  }
}

/**
 * Centers a single-line label in the space that the modifier gives it. Text longer than that space
 * is cut to one line, which is what the ellipsis preview exercises.
 */
@Composable
private fun TabText(
  tabStyle: MarketTabStyle,
  indicationState: VisualIndicationState,
  value: TextValue,
  modifier: Modifier = Modifier,
) {
  Box(
    modifier = modifier,
    contentAlignment = Alignment.Center,
  ) {
    // Only the text color is replaced in the copied style, with the color resolved for the
    // indication state. Font and other label settings come unchanged from tabStyle.
    MarketLabel(
      textValue = value,
      maxLines = 1,
      style =
        tabStyle.labelStyle.copy(
          textColor =
            compatibleWrapperFor(tabStyle.labelStyle.textColor.currentColor(indicationState))
        ),
    )
  }
}

/**
 * Draws the icon on its own or wrapped in a MarketBadge. In both cases the icon is tinted with the
 * label text color, so it matches TabText.
 */
@Composable
private fun TabBadgedIcon(
  tabStyle: MarketTabStyle,
  indicationState: VisualIndicationState,
  data: IconData,
  badge: TabBadge?,
  modifier: Modifier = Modifier,
) {
  // With a badge, the caller's modifier goes on the badge and the inner icon gets none. This keeps
  // the modifier, which includes click handling, on a single outermost node.
  if (badge != null) {
    MarketBadge(
      text = badge.text,
      modifier = modifier,
      style = MarketContext.marketStylesheet().badgeStyle(badge.badgeStyle)
    ) {
      MarketIcon(
        tint = compatibleWrapperFor(tabStyle.labelStyle.textColor.currentColor(indicationState)),
        painter = { data.painter() },
        contentDescription = data.contentDescription
      )
    }
  } else {
    MarketIcon(
      modifier = modifier,
      tint = compatibleWrapperFor(tabStyle.labelStyle.textColor.currentColor(indicationState)),
      painter = { data.painter() },
      contentDescription = data.contentDescription
    )
  }
}

/**
 * Shows the default four-tab bar under the Small system display size.
 */
@Preview
@Composable
internal fun MarketTabBarSmallSystemDisplaySizePreview() {
  PreviewSystemDisplaySize(displaySize = SystemDisplaySize.Small) {
    PreviewMarketTabBar()
  }
}

/**
 * Shows the default four-tab bar under the default system display size.
 */
@Preview
@Composable
internal fun MarketTabBarDefaultSystemDisplaySizePreview() {
  PreviewSystemDisplaySize {
    PreviewMarketTabBar()
  }
}

/**
 * Shows the default four-tab bar under the Largest system display size.
 */
@Preview
@Composable
internal fun MarketTabBarLargestSystemDisplaySizePreview() {
  PreviewSystemDisplaySize(displaySize = SystemDisplaySize.Largest) {
    PreviewMarketTabBar()
  }
}

/**
 * Shows three tabs that take the Icon branch, with no text and no badges.
 */
@Preview
@Composable
internal fun MarketTabBarOnlyIcons() {
  PreviewSystemDisplaySize {
    PreviewMarketTabBar(
      tabTypes =
        listOf(
          TabType.Icon(
            iconData = TextData(null)
          ),
          TabType.Icon(
            iconData = TextData(null)
          ),
          TabType.Icon(
            iconData = TextData(null)
          )
        ).toImmutableList()
    )
  }
}

/**
 * With a Small display size, the TextAndIcon tabs are expected to use the stacked Column layout.
 */
@Preview
@Composable
internal fun MarketTabBarWithTextAndIconOnSmallDisplay() {
  PreviewSystemDisplaySize(displaySize = SystemDisplaySize.Small) {
    PreviewMarketTabBar(
      listOf(
        TabType.TextAndIcon(
          textValue = TextValue("Text"),
          iconData = TextData(null),
        ),
        TabType.TextAndIcon(
          textValue = TextValue("Text"),
          iconData = TextData(null),
        ),
        TabType.TextAndIcon(
          textValue = TextValue("Text"),
          iconData = TextData(null),
        )
      ).toImmutableList()
    )
  }
}

/**
 * The same three tabs as the small-display preview, rendered with the Largest display size.
 */
@Preview
@Composable
internal fun MarketTabBarWithTextAndIconOnLargestDisplay() {
  PreviewSystemDisplaySize(displaySize = SystemDisplaySize.Largest) {
    PreviewMarketTabBar(
      listOf(
        TabType.TextAndIcon(
          textValue = TextValue("Text"),
          iconData = TextData(null),
        ),
        TabType.TextAndIcon(
          textValue = TextValue("Text"),
          iconData = TextData(null),
        ),
        TabType.TextAndIcon(
          textValue = TextValue("Text"),
          iconData = TextData(null),
        )
      ).toImmutableList()
    )
  }
}

/**
 * Five badged tabs, one for each badge style, which exercise the badge branch of TabBadgedIcon
 * together with the text.
 */
@Preview
@Composable
internal fun MarketTabBarWithTextAndIconAndBadgingOnLargestDisplay() {
  PreviewSystemDisplaySize(displaySize = SystemDisplaySize.Largest) {
    PreviewMarketTabBar(
      listOf(
        TabType.TextAndIcon(
          textValue = TextValue("Badge Style"),
          tabBadge = TabBadge(
            text = TextValue("Variant"),
            badgeStyle = MarketBadgeStyle.CAUTION,
          ),
          iconData = TextData(null),
        ),
        TabType.TextAndIcon(
          textValue = TextValue("Text"),
          tabBadge = TabBadge(
            text = TextValue("Variant"),
            badgeStyle = MarketBadgeStyle.DISCOUNT,
          ),
          iconData = TextData(null),
        ),
        TabType.TextAndIcon(
          textValue = TextValue("Text"),
          tabBadge = TabBadge(
            text = TextValue("Variant"),
            badgeStyle = MarketBadgeStyle.INFO,
          ),
          iconData = TextData(null),
        ),
        TabType.TextAndIcon(
          textValue = TextValue("Text"),
          tabBadge = TabBadge(text = TextValue("Variant"), badgeStyle = MarketBadgeStyle.SUCCESS),
          iconData = TextData(null),
        ),
        TabType.TextAndIcon(
          textValue = TextValue("Text"),
          tabBadge = TabBadge(text = TextValue("Variant"), badgeStyle = MarketBadgeStyle.NEUTRAL),
          iconData = TextData(null),
        )
      ).toImmutableList()
    )
  }
}

/**
 * Three badged tabs under the Small display size, which combine the badge branch with the stacked
 * layout.
 */
@Preview
@Composable
internal fun MarketTabBarWithTextAndIconAndBadgingOnSmallDisplay() {
  PreviewSystemDisplaySize(displaySize = SystemDisplaySize.Small) {
    PreviewMarketTabBar(
      listOf(
        TabType.TextAndIcon(
          textValue = TextValue("Badge Style"),
          tabBadge = TabBadge(
            text = TextValue("Variant"),
            badgeStyle = MarketBadgeStyle.CAUTION,
          ),
          iconData = TextData(null),
        ),
        TabType.TextAndIcon(
          textValue = TextValue("Text"),
          tabBadge = TabBadge(
            text = TextValue("Variant"),
            badgeStyle = MarketBadgeStyle.DISCOUNT,
          ),
          iconData = TextData(null),
        ),
        TabType.TextAndIcon(
          textValue = TextValue("Text"),
          tabBadge = TabBadge(
            text = TextValue("Variant"),
            badgeStyle = MarketBadgeStyle.INFO,
          ),
          iconData = TextData(null),
        )
      ).toImmutableList()
    )
  }
}

/**
 * Pairs a long text tab with a short one, so the single-line limit in TabText visibly truncates
 * the first label.
 */
@Preview
@Composable
internal fun MarketTabBarTextOverflowEllipsis() {
  PreviewSystemDisplaySize {
    PreviewMarketTabBar(
      listOf(
        TabType.Text(
          textValue =
            TextValue("This is a long tab that should cause the text to get ellipsized out")
        ),
        TabType.Text(
          textValue = TextValue("This is a short tab"),
        ),
      ).toImmutableList()
    )
  }
}

/**
 * By default this builds four text tabs labelled "Tab 1" to "Tab 4" from the range 1..4.
 */
@Composable
internal fun PreviewMarketTabBar(
  tabTypes: ImmutableList<TabType> = (1 .. 4).map {
    TabType.Text(TextValue("Tab $it"))
  }.toImmutableList(),
) {
  // Selection starts at page 0. The onTabSelected callback writes the clicked index back to this
  // state, so the bar shows the new selection, and pageContents is empty because only the bar is
  // being previewed.
  val tabsState = rememberTabState(initialPage = 0)
  MarketTabBarWithPager(
    selectedIndex = tabsState,
    onTabSelected = {
      tabsState.selectedIndex = it
    },
    tabs = tabTypes.map { MarketTabBarItem(it) }.toImmutableList(),
    pageContents = {}
  )
}
