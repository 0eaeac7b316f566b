/*
 * Holds MarketTagPreview27 wrapped in PreviewColorModeBox, and an annotated @Preview of a selected
 * tag with a leading icon.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.preview.PreviewColorModeBox

@Composable
internal fun MarketTagPreview28()
{
  // MarketTagPreview27 takes the same arguments as MarketTagDefaultPreview, so the box is the only
  // added layer.
  PreviewColorModeBox(
    content = { MarketTagPreview27() }
  )
}

/**
 * Selected state with a leading icon; MarketTagUnselectedPreview shows the same tag unselected.
 */
@Preview
@Composable
@Suppress("NonJavaLowerCamelCaseName")
internal fun MarketTagSelectedPreview() {
  MarketTag(
    label = "Tag",
    selected = true,
    onClick = {},
    onClickLabel = previewOnClickLabel,
    leadingIcon = previewLeadingIcon
  )
}
