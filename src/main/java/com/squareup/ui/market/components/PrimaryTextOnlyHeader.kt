/*
 * Renders a MarketInlineSectionHeader with only its primary text set.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val primaryTextOnlyHeader: @Composable () -> Unit =  { MarketInlineSectionHeader(text = "Primary text") }
