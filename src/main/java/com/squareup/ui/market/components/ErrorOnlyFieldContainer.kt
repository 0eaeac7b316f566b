/*
 * Wraps errorOnlyFieldContainerField in a MarketFieldContainer with only error text set.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val errorOnlyFieldContainer = @Composable {
  MarketFieldContainer(
    errorText = "Enter a valid phone number",
    field = errorOnlyFieldContainerField
  )
}
