package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Same arguments as MarketTagDefaultPreview; only the function name differs.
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
 * Unselected counterpart of MarketTagSelectedPreview; only the selected flag differs between them.
 */
@Preview
@Composable
@Suppress("NonJavaLowerCamelCaseName")
internal fun MarketTagUnselectedPreview() {
  MarketTag(
    label = "Tag",
    selected = false,
    onClick = {},
    onClickLabel = previewOnClickLabel,
    leadingIcon = previewLeadingIcon
  )
}
