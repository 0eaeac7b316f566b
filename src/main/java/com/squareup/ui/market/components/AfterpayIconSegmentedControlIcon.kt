/*
 * Each call during composition gives the painter of the Afterpay market icon, for a segmented
 * control's icon.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

internal val afterpayIconSegmentedControlIcon: @Composable () -> Painter = {
  MarketIcons.afterpay.invoke()
}
