/*
 * Renders four badged text-and-icon tabs in a preview bar, collecting them through a persistent
 * list builder and handing the built list to PreviewMarketTabBar.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.persistentListOf

internal val MarketTabsLambda7: @Composable () -> Unit = {
    val tabs =
        persistentListOf<TabType>()
            .builder()
            .apply {
                repeat(4) {
                    TabType.TextAndIcon(
                        TextValue("Tab ${it + 1}"),
                        IconData("", MarketTabsLambda7Icon),
                        TabBadge(
                            TextValue(
                                when (it) {
                                    // Because it is zero-based, "Tab 2" pairs with "3", "Tab 3"
                                    // with "10", and "Tab 4" reaches else for "99+".
                                    0 -> ""
                                    1 -> "3"
                                    2 -> "10"
                                    else -> "99+"
                                }
                            )
                        )
                    ).also { add(it) }
                }
            }
            .build()
    PreviewMarketTabBar(tabs)
}
