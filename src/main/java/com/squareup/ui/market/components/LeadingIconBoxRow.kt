/*
 * Renders a full-width MarketRow with primary and secondary text and a leading boxed icon.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.icons.MarketIcons

/**
 * Unlike leadingIconRow, the icon is wrapped in Accessory.IconBox before LeadingAccessory.
 */
internal val leadingIconBoxRow: @Composable () -> Unit = {
  MarketRow(
      primaryText = "Leading accessory",
      modifier = Modifier.fillMaxWidth(),
      secondaryText = "Secondary text",
      leadingAccessory = MarketRow.LeadingAccessory(
          Accessory.IconBox(MarketIcons.customIcon)
      )
  )
}
