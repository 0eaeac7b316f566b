/*
 * Renders a MarketButton labelled Button with icon explicitly passed as null and a click that does
 * nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object NullIconButtonPreview {
    @JvmStatic
    @Composable
    operator fun invoke() {
        MarketButton(
            text = "Button",
            onClick = {},
            icon = null,
        )
    }
}
