package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Selected state with a leading icon; MarketTagPreview29 shows the same tag unselected.
 */
@Preview
@Composable
@Suppress("NonJavaLowerCamelCaseName")
internal fun MarketTagPreview28() {
  MarketTag(
    label = "Tag",
    selected = true,
    onClick = {},
    onClickLabel = previewOnClickLabel,
    leadingIcon = previewLeadingIcon
  )
}
