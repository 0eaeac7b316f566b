/*
 * Builds a three-segment control with the first segment selected. Each segment pairs the same text
 * with a different icon (account, archive, alert), all painted at ImageSize.X28.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.icons.MarketIcons

/**
 * Segmented control preview with 28px icons.
 */
@Suppress("ktlint:standard:function-naming")
internal val icons28pxSegmentedControl: @Composable () -> Unit = {
  MarketSegmentedControl(
    selectedIndex = 0,
  ) {
    // The label names the icon size, so it must change together with ImageSize.X28 in all three
    // segments.
    segment(
      key = "iconAndText",
      contents = {
        iconAndText(
          text = { "28px Icon" },
          icon = { rememberMarketPainter(MarketIcons.account.resource(ImageSize.X28)) },
        )
      },
    )
    segment(
      key = "iconAndText",
      contents = {
        iconAndText(
          text = { "28px Icon" },
          icon = { rememberMarketPainter(MarketIcons.archive.resource(ImageSize.X28)) },
        )
      },
    )
    segment(
      key = "iconAndText",
      contents = {
        iconAndText(
          text = { "28px Icon" },
          icon = { rememberMarketPainter(MarketIcons.alert.resource(ImageSize.X28)) },
        )
      },
    )
  }
}
