/*
 * Shows a row scaffold with a custom bottom accessory icon and a label in its bottom row.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val bottomAccessoryScaffold: @Composable () -> Unit = @Composable {
    MarketRowScaffold(bottomAccessory = MarketRow.BottomAccessory.Custom(bottomAccessoryScaffoldIcon), bottomRowContent = bottomAccessoryScaffoldBottomRow)
  }
