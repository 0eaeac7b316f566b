/*
 * Holds a default-argument tag under a numbered name and an annotated preview that caps a long
 * label at one line with TextOverflow.Ellipsis.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

/**
 * Same arguments as MarketTagDefaultPreview; only the function name differs.
 */
@Composable
internal fun MarketTagPreview3()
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
internal fun MarketTagEllipsisPreview() {
  // MarketTagOneLinePreview passes the same maxLines = 1 without an overflow argument, and
  // MarketTagVisibleOverflowPreview passes it with Visible. Comparing the three isolates the
  // overflow policy.
  MarketTag(
    label = "This is the Tag text but it's very long so it might be subject to the tag's text overflow policy even if there are multiple lines.",
    onClick = {},
    onClickLabel = previewOnClickLabel,
    leadingIcon = previewLeadingIcon,
    maxLines = 1,
    overflow = TextOverflow.Ellipsis
  )
}
