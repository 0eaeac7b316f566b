package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.model.ClickableText

internal val rtlFieldContainerContent = @Composable {
  // rtlFieldContainer reuses this whole container under a right-to-left layout direction.
  MarketFieldContainer(
    errorText = "Eror text",
    helperText = "Helper text",
    clickableHelperText = ClickableText("Text link", { }),
    field = rtlFieldContainerField
  )
}
