/*
 * Renders a MarketLabel, padded by the PaddingValues the caller passes to this lambda.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The padding is applied to the label itself.
 */
internal val filterButtonCustomDropdownLabel = @Composable { paddingValues: PaddingValues ->
  MarketLabel(
    text = "Showing a custom dropdown",
    modifier = Modifier.padding(paddingValues)
  )
}
