/*
 * Previews the tab bar with three icon-only tabs, each drawing the custom icon through
 * IconTabBarPreviewPainter.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import com.squareup.ui.market.model.IconData
import kotlinx.collections.immutable.persistentListOf

@Suppress("ktlint:standard:function-naming")
internal object IconTabBarPreview {
  @Composable
  operator fun invoke() {
    PreviewMarketTabBar(
      tabTypes = persistentListOf<TabType>().builder().apply {
        repeat(times = 3) {
          add(
            TabType.Icon(
              icon = IconData(
                contentDescription = "",
                painter = { IconTabBarPreviewPainter() })
            )
          )
        }
      }.build()
    )
  }
}
