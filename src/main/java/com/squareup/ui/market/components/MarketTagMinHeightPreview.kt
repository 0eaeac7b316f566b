/*
 * Previews the same MarketTag as the baseline, forced to be at least 200 dp tall.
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
internal fun MarketTagMinHeightPreview() {
  // heightIn(min) raises the height to at least 200 dp, and MarketTag's own layout decides where
  // the content sits.
  MarketTag(
    label = "Tag",
    onClick = {},
    onClickLabel = previewOnClickLabel,
    leadingIcon = previewLeadingIcon,
    modifier = Modifier.heightIn(min = 200.dp)
  )
}
