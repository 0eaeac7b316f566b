/*
 * Holds MarketTagPreview31 wrapped in PreviewColorModeBox, and an annotated preview whose long
 * label has no practical line limit.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.preview.PreviewColorModeBox

@Composable
internal fun MarketTagPreview32()
{
  PreviewColorModeBox(
    content = { MarketTagPreview31() }
  )
}

@Preview
@Composable
@Suppress("NonJavaLowerCamelCaseName")
internal fun MarketTagUnlimitedLinesPreview() {
  // Int.MAX_VALUE is the largest Int, so this maxLines sets no practical cap on the number of
  // lines.
  MarketTag(
    label = "This is the Tag text but it's very long so it might be subject to the tag's text overflow policy even if there are multiple lines.",
    onClick = {},
    onClickLabel = previewOnClickLabel,
    leadingIcon = previewLeadingIcon,
    maxLines = Int.MAX_VALUE
  )
}
