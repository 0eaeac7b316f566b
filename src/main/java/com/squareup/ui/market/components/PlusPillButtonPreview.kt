/*
 * Renders a MarketButton labelled Button with a TextAccessory.PillAccessory reading Plus in the
 * EMPHASIS pill variant; its click does nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Pill

internal object PlusPillButtonPreview {
    @JvmStatic
    @Composable
    operator fun invoke() {
        MarketButton(
            text = "Button",
            onClick = {},
            accessory = TextAccessory.PillAccessory(
                pillText = "Plus",
                pillVariant = Pill.Variant.EMPHASIS
            )
        )
    }
}
