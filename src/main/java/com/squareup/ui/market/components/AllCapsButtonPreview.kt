/*
 * Previews a market button whose label shows in all capitals, by copying the stylesheet's button
 * style with only its text transform changed.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal object AllCapsButtonPreview {
    @JvmStatic
    @Composable
    operator fun invoke() {
        // The copy keeps every other property of the button style.
        val buttonStyle = MarketContext.marketStylesheet()
            .buttonStyle()
            .copy(textTransform = MarketTextTransform.ALL_CAPS)
        MarketButton(
            text = "Button",
            onClick = {},
            buttonStyle = buttonStyle,
        )
    }
}
