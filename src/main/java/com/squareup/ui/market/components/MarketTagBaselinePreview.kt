/*
 * Previews a MarketTag with no size modifier applied.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
@Suppress("NonJavaLowerCamelCaseName")
internal fun MarketTagBaselinePreview() {
  // Tapping does nothing, since onClick is an empty lambda.
  MarketTag(
    label = "Tag",
    onClick = {},
    onClickLabel = previewOnClickLabel,
    leadingIcon = previewLeadingIcon
  )
}
