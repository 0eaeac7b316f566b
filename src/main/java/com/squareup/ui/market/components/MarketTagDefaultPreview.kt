/*
 * Renders the baseline tag: short text and a leading icon, with the remaining parameters left at
 * their defaults.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
internal fun MarketTagDefaultPreview()
{
  MarketTag(
    text = "Tag",
    onClick = {},
    onClickLabel = previewOnClickLabel,
    leadingIcon = previewLeadingIcon,
  )
}
