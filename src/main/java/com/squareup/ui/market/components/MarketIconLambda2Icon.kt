/*
 * Returns the shared previewBackButtonIcon painter as the icon for MarketIconLambda2.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.previewBackButtonIcon

/* synthetic */ internal object MarketIconLambda2Icon {
    @Composable
    operator fun invoke(): Painter = previewBackButtonIcon
}
