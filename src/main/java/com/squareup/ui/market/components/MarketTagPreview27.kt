package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Same arguments as MarketTagDefaultPreview; only the function name differs.
 */
@Composable
internal fun MarketTagPreview27()
{
  MarketTag(
    text = "Tag",
    onClick = {},
    onClickLabel = previewOnClickLabel,
    leadingIcon = previewLeadingIcon,
  )
}
