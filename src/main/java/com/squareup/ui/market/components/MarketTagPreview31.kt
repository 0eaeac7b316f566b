/*
 * Holds another default-argument tag under a numbered name and an annotated preview that allows
 * the long label two lines.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Same arguments as MarketTagDefaultPreview; only the function name differs.
 */
@Composable
internal fun MarketTagPreview31()
{
  MarketTag(
    text = "Tag",
    onClick = {},
    onClickLabel = previewOnClickLabel,
    leadingIcon = previewLeadingIcon,
  )
}

@Preview
@Composable
@Suppress("NonJavaLowerCamelCaseName")
internal fun MarketTagTwoLinesPreview() {
  // The limit of 2 sits between MarketTagOneLinePreview's cap of 1 and
  // MarketTagUnlimitedLinesPreview's Int.MAX_VALUE. All three pass the same long label.
  MarketTag(
    label = "This is the Tag text but it's very long so it might be subject to the tag's text overflow policy even if there are multiple lines.",
    onClick = {},
    onClickLabel = previewOnClickLabel,
    leadingIcon = previewLeadingIcon,
    maxLines = 2
  )
}
