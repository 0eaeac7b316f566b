/*
 * Previews the same MarketTag as the baseline, forced to be at least 500 dp wide.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
@Suppress("NonJavaLowerCamelCaseName")
internal fun MarketTagMinWidthPreview() {
  // widthIn(min) never shrinks the tag and only widens one narrower than 500 dp.
  MarketTag(
    label = "Tag",
    onClick = {},
    onClickLabel = previewOnClickLabel,
    leadingIcon = previewLeadingIcon,
    modifier = Modifier.widthIn(min = 500.dp)
  )
}
