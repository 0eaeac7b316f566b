/*
 * Renders a full-width MarketRow whose only accessory is a leading icon.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.preview.previewBackButtonIcon

/**
 * previewBackButtonIcon goes straight to LeadingAccessory.Icon with "Back" as its second argument,
 * and there is no secondary text.
 */
internal val leadingIconRow: @Composable () -> Unit = {
  MarketRow(
      primaryText = "Leading icon",
      modifier = Modifier.fillMaxWidth(),
      leadingAccessory = MarketRow.LeadingAccessory.Icon(
          previewBackButtonIcon, "Back"
      )
  )
}
