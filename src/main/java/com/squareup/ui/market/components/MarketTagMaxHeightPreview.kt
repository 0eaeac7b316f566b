/*
 * Previews the same MarketTag as the baseline, capped at 40 dp tall.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
@Suppress("NonJavaLowerCamelCaseName")
internal fun MarketTagMaxHeightPreview() {
  // heightIn(max) only caps height, so a tag shorter than 40 dp keeps its own height.
  MarketTag(
    label = "Tag",
    onClick = {},
    onClickLabel = previewOnClickLabel,
    leadingIcon = previewLeadingIcon,
    modifier = Modifier.heightIn(max = 40.dp)
  )
}
