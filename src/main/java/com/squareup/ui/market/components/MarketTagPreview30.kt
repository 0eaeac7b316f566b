package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewColorModeBox

@Composable
internal fun MarketTagPreview30()
{
  // Renders MarketTagPreview29 inside PreviewColorModeBox, so edits to that preview show here.
  PreviewColorModeBox(
    content = { MarketTagPreview29() }
  )
}
