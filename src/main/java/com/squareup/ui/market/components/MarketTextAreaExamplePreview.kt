/*
 * Previews MarketTextAreaExampleBlock as is, with no arguments or modifiers.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
@Suppress("NonJavaLowerCamelCaseName")
internal fun MarketTextAreaExamplePreview() {
  MarketTextAreaExampleBlock()
}
