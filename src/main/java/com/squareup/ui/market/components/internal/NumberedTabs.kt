/*
 * Previews a bar of three text-and-icon tabs, labelled Tab 1 to Tab 3 and built without a TabBadge
 * argument, collected through a persistent list builder and passed to PreviewMarketTabBar.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.persistentListOf

internal val numberedTabs: @Composable () -> Unit = {
    val tabs =
        persistentListOf<TabType>()
            .builder()
            .apply {
                // it starts at 0, so adding 1 gives the one-based labels.
                repeat(3) {
                    TabType.TextAndIcon(
                        TextValue("Tab ${it + 1}"),
                        IconData("", numberedTabsIcon)
                    ).also { add(it) }
                }
            }
            .build()
    PreviewMarketTabBar(tabs)
}
