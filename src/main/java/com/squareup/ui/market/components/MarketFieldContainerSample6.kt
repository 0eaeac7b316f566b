package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.model.ClickableText

internal val MarketFieldContainerSample6 = @Composable {
  // Sample7 reuses this whole container under a right-to-left layout direction.
  MarketFieldContainer(
    errorText = "Eror text",
    helperText = "Helper text",
    clickableHelperText = ClickableText("Text link", { }),
    field = MarketFieldContainerSample5
  )
}
