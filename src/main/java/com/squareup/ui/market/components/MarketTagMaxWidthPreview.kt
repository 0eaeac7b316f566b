/*
 * Previews the same MarketTag as the baseline, capped at 75 dp wide.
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
internal fun MarketTagMaxWidthPreview() {
  // widthIn(max) leaves a narrower tag unchanged and only limits a wider one to 75 dp.
  MarketTag(
    label = "Tag",
    onClick = {},
    onClickLabel = previewOnClickLabel,
    leadingIcon = previewLeadingIcon,
    modifier = Modifier.widthIn(max = 75.dp)
  )
}
