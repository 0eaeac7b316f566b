/*
 * Builds four text-and-icon tabs, the second with a much longer label, and renders them through
 * PreviewMarketTabBar. A persistent list builder is filled inside apply, then frozen with build,
 * so the tab bar receives an immutable list in creation order.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.persistentListOf

/**
 * Preview of the tab bar where a tab with long text is included.
 */
internal val longNameTabs: @Composable () -> Unit = {
    val tabs =
        persistentListOf<TabType>()
            .builder()
            .apply {
                // index runs 0 through 3, and only index 1 takes the long-label branch, so the bar
                // shows Tab 1, the long tab, Tab 3 and Tab 4, each appended by also as soon as it
                // is made.
                repeat(4) { index ->
                    if (index == 1) {
                        // Inside this branch index is always 1, so the label ends in 2, the icon
                        // comes from longNameTabsLongIcon and the badge text resolves to "3".
                        TabType.TextAndIcon(
                            TextValue("Tab with a really long name ${index + 1}"),
                            IconData("", longNameTabsLongIcon),
                            TabBadge(
                                TextValue(
                                    when (index) {
                                        0 -> ""
                                        1 -> "3"
                                        2 -> "10"
                                        else -> "99+"
                                    }
                                )
                            )
                        )
                    } else {
                        // Here index is 0, 2 or 3: index 2 gives "Tab 3" with badge "10", and
                        // index 3 falls to else for "Tab 4" with "99+".
                        TabType.TextAndIcon(
                            TextValue("Tab ${index + 1}"),
                            IconData("", longNameTabsIcon),
                            TabBadge(
                                TextValue(
                                    when (index) {
                                        0 -> ""
                                        1 -> "3"
                                        2 -> "10"
                                        else -> "99+"
                                    }
                                )
                            )
                        )
                    }.also { add(it) }
                }
            }
            .build()
    PreviewMarketTabBar(tabs)
}
