/*
 * Resolves the vertical grip-dots icon to a Painter for the trailing side, the same icon that
 * leadingGripDotsVertical returns.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

@Composable internal fun trailingGripDotsVertical(): Painter = MarketIcons.gripDotsVertical()
