/*
 * Previews a market button with an icon, the checked preview icon, which IconData pairs with the
 * text "Approve".
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.preview.getPreviewCheckedIcon

internal object ApproveIconButtonPreview {
    @JvmStatic
    @Composable
    operator fun invoke() {
        MarketButton(
            text = "Button",
            onClick = {},
            icon = IconData("Approve", { getPreviewCheckedIcon() }),
        )
    }
}
