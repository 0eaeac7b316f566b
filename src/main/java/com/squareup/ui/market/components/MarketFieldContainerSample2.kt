package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.model.ClickableText

/**
 * Wraps the MarketTextArea from Sample15 with error, helper and clickable helper text.
 */
internal val MarketFieldContainerSample2 = @Composable {
  MarketFieldContainer(
    errorText = "Enter a valid description",
    helperText = "Helper text",
    clickableHelperText = ClickableText("Text link", { }),
    field = MarketFieldContainerSample15
  )
}
