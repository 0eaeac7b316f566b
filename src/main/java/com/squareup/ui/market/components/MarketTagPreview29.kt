package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Same arguments as MarketTagPreview23; only the function name differs.
 */
@Composable
internal fun MarketTagPreview29()
{
  MarketTag(
    text = "Tag",
    onClick = {},
    onClickLabel = previewOnClickLabel,
    leadingIcon = previewLeadingIcon,
  )
}

/**
 * Unselected counterpart of MarketTagPreview28; only the selected flag differs between them.
 */
@Preview
@Composable
@Suppress("NonJavaLowerCamelCaseName")
internal fun MarketTagPreview29_2() {
  MarketTag(
    label = "Tag",
    selected = false,
    onClick = {},
    onClickLabel = previewOnClickLabel,
    leadingIcon = previewLeadingIcon
  )
}
