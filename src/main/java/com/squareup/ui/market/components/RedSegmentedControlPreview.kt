/*
 * Builds a preview of a four-segment MarketSegmentedControl with the first segment selected, where
 * only that segment overrides its thumb colors. The red comes from the stylesheet that
 * MarketContext provides, read while the preview composes, so it follows whichever theme is
 * active.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Preview where one segment's thumb uses the stylesheet's core red fill color.
 */
@Suppress("ktlint:standard:function-naming")
private val RedSegmentedControlPreview: @Composable () -> Unit = {
  val fillColor = MarketStateColors(
    default = MarketColor(MarketContext.marketStylesheet().colorTokens.coreRedFillColor),
  )
  MarketSegmentedControl(
    selectedIndex = 0,
  ) {
    // Contents is passed by name here so thumbColors can be supplied too; the other segments pass
    // contents as a trailing lambda and keep the default thumb colors.
    segment(
      key = "segment_red",
      contents = {
        iconAndText(
          text = { "Red" },
          icon = SegmentedControlSquareIcon,
        )
      },
      thumbColors = fillColor,
    )
    segment(key = "segment_square") {
      iconAndText(
        text = { "Square" },
        icon = SegmentedControlSquareIcon,
      )
    }
    segment(key = "segment_cash") {
      iconAndText(
        text = { "Cash" },
        icon = SegmentedControlSquareIcon,
      )
    }
    // Only this segment uses the Afterpay painter; the other three share the Square icon.
    segment(key = "segment_afterpay") {
      iconAndText(
        text = { "Afterpay" },
        icon = SegmentedControlAfterpayIcon,
      )
    }
  }
}
