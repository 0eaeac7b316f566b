/*
 * Fills a MarketFieldContainer with error, helper and clickable helper texts long enough to wrap,
 * around longTextsFieldContainerField.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.model.ClickableText

internal val longTextsFieldContainer = @Composable {
  // The link's click handler is empty, so tapping it does nothing.
  MarketFieldContainer(
    errorText = "Enter a valid phone number very very very very very very long text that wraps",
    helperText = "Helper text very very very very very very long text that wraps",
    clickableHelperText = ClickableText("Text link  very very very very very very long text that wraps", { }),
    field = longTextsFieldContainerField
  )
}
