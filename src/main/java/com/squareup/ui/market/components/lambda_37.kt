/*
 * Composable lambda that renders a MarketLabel with sample text, at least 300 dp wide, in the
 * stylesheet label style aligned to the start.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

/**
 * The style is read from the current MarketContext stylesheet; copy replaces only textAlignment,
 * and sizeIn sets a minimum width, not a maximum.
 */
internal val lambda_37: @Composable () -> Unit =
    {
      MarketLabel(
        "This is the MarketLabel",
        modifier = Modifier.sizeIn(minWidth = 300.dp),
        style = labelStyle(MarketContext.marketStylesheet()).copy(
          textAlignment = MarketTextAlignment.Start
        )
      )
    }
