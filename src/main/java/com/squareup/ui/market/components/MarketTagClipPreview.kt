/*
 * Renders a clickable tag with long text, a one-line minimum and TextOverflow.Clip, which cuts off
 * overflowing text instead of adding an ellipsis.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

@Composable
internal fun MarketTagClipPreview()
{
  MarketTag(
    text = "This is the Tag text but it's very long so it might be subject to the tag's text overflow policy even if there are multiple lines.",
    onClick = {},
    onClickLabel = previewOnClickLabel,
    leadingIcon = previewLeadingIcon,
    minLines = 1,
    overflow = TextOverflow.Clip,
  )
}
