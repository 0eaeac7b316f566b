/*
 * Renders a MarketButton from the stylesheet's default button style, copied with focusRing set to
 * null and otherwise unchanged.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal object NoFocusRingButtonPreview {
    /**
     * JvmStatic lets Java callers reach this invoke operator as a static method.
     */
    @JvmStatic
    @Composable
    operator fun invoke() {
        // Default button style with its sixth property cleared
        val buttonStyle =
            MarketContext.marketStylesheet().buttonStyle().copy(focusRing = null)
        MarketButton(
            text = "Button",
            onClick = {},
            buttonStyle = buttonStyle,
        )
    }
}
