package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.model.ClickableText

/**
 * Wraps the MarketTextArea from descriptionTextArea with error, helper and clickable helper text.
 */
internal val textAreaFieldContainer = @Composable {
  MarketFieldContainer(
    errorText = "Enter a valid description",
    helperText = "Helper text",
    clickableHelperText = ClickableText("Text link", { }),
    field = descriptionTextArea
  )
}
