package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewColorModeBox

@Composable
internal fun MarketTagDefaultColorModesPreview()
{
  // Renders MarketTagDefaultPreview inside PreviewColorModeBox, so edits to that preview show here.
  PreviewColorModeBox(
    content = { MarketTagDefaultPreview() }
  )
}
