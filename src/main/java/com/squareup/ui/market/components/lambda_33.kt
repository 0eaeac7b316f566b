/*
 * Composable lambda that renders a MarketLabel with fixed sample text.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val lambda_33: @Composable () -> Unit =
    { MarketLabel("This is the MarketLabel") }
