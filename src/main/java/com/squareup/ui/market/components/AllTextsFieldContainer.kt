package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.model.ClickableText

/**
 * Sets error, helper and clickable helper text together around the allTextsFieldContainerField field.
 */
internal val allTextsFieldContainer = @Composable {
  MarketFieldContainer(
    errorText = "Enter a valid phone number",
    helperText = "Helper text",
    clickableHelperText = ClickableText("Text link", { }),
    field = allTextsFieldContainerField
  )
}
