package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.theme.styles.MarketTabStyle
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.text.TextValue

/** What a tab shows: an icon, a text, or both, the icon with an optional badge. */
sealed class TabType {
  data class Icon(val iconData: IconData, val tabBadge: TabBadge? = null) : TabType() {
    constructor(icon: IconData) : this(icon, null)
  }

  data class Text(val textValue: TextValue) : TabType()

  data class TextAndIcon(val textValue: TextValue, val iconData: IconData, val tabBadge: TabBadge? = null) : TabType() {
    constructor(titleText: TextValue, icon: IconData) : this(titleText, icon, null)
  }
}

/** The badge over a tab's icon: its [text] in the colours of [badgeStyle]. */
data class TabBadge(val text: TextValue, val badgeStyle: MarketBadgeStyle = MarketBadgeStyle.NEUTRAL)

enum class MarketBadgeStyle { CAUTION, DISCOUNT, INFO, SUCCESS, NEUTRAL }

/** An icon of placeholder art, described by [contentDescription]. */
internal fun TextData(contentDescription: String?): IconData =
  IconData(contentDescription) { MarketIcons.customIcon() }

/** As [Tab], for the paging tabs: a tap calls [onTabClicked], a press of the selected tab [tryEmitBlock]. */
@Composable
internal fun Tab(
  tabIndex: Int,
  isSelected: Boolean,
  isEnabled: Boolean,
  tabType: TabType,
  style: MarketTabStyle,
  onTabClicked: (Int) -> Boolean,
  tryEmitBlock: (Boolean) -> Unit,
) = Tab(tabIndex, isSelected, isEnabled, tabType, style, { onTabClicked(it) }, onPressed = tryEmitBlock)

/** As [Tab], for the breadcrumbs: a tap calls [onClick], a press of the selected crumb [onPress]. */
@Composable
internal fun Tab(
  index: Int,
  isSelected: Boolean,
  isEnabled: Boolean,
  tabType: TabType,
  tabStyle: MarketTabStyle,
  onClick: (Int) -> Boolean,
  onPress: (Boolean) -> Unit,
  modifier: Modifier = Modifier,
) = Tab(index, isSelected, isEnabled, tabType, tabStyle, { onClick(it) }, modifier, onPressed = onPress)

internal object ComposableSingletonsMarketTabsKt {
  val lambda1: @Composable () -> Unit = { ComposableSingletonsMarketTabsKt1() }
  val lambda3: @Composable () -> Unit = { ComposableSingletonsMarketTabsKt13() }
  val lambda5: @Composable () -> Unit = { ComposableSingletonsMarketTabsKt15() }
  val iconTabBar: @Composable () -> Unit = { IconTabBarPreview() }
  val textAndIconTabBar: @Composable () -> Unit = { TextAndIconTabBarPreview() }
  val firstPage: @Composable () -> Unit = { PageLabel(0) }
}
