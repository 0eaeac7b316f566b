/*
 * Holds MarketTagPreview29 wrapped in PreviewColorModeBox, and an annotated one-line preview of a
 * long label that leaves the overflow policy unset.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.preview.PreviewColorModeBox

@Composable
internal fun MarketTagPreview30()
{
  // MarketTagPreview29 is a default-argument tag, so this matches MarketTagPreview26 and
  // MarketTagPreview28 apart from the function it calls.
  PreviewColorModeBox(
    content = { MarketTagPreview29() }
  )
}

/**
 * Same one-line cap as MarketTagEllipsisPreview, but overflow is left unset, so MarketTag's default
 * applies.
 */
@Preview
@Composable
@Suppress("NonJavaLowerCamelCaseName")
internal fun MarketTagOneLinePreview() {
  MarketTag(
    label = "This is the Tag text but it's very long so it might be subject to the tag's text overflow policy even if there are multiple lines.",
    onClick = {},
    onClickLabel = previewOnClickLabel,
    leadingIcon = previewLeadingIcon,
    maxLines = 1
  )
}
