/*
 * Previews the tab bar with three tabs, each pairing a numbered title with the custom icon from
 * TextAndIconTabBarPreviewPainter.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.persistentListOf

@Suppress("ktlint:standard:function-naming")
internal object TextAndIconTabBarPreview {
  @Composable
  operator fun invoke() {
    PreviewMarketTabBar(
      tabTypes = persistentListOf<TabType>().builder().apply {
        // Because the counter is pre-incremented inside the loop, the titles come out as "Tab 1",
        // "Tab 2" and "Tab 3" rather than starting at zero.
        var i = 0
        repeat(times = 3) {
          add(
            TabType.TextAndIcon(
              titleText = TextValue(text = "Tab ${++i}"),
              icon = IconData(
                contentDescription = "",
                painter = { TextAndIconTabBarPreviewPainter() })
            )
          )
        }
      }.build()
    )
  }
}
