/*
 * Gives BlueBackIcon its painter by returning previewBackButtonIcon, the same painter every back
 * icon in this package returns.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.previewBackButtonIcon

/* synthetic */ internal object BlueBackIconPainter {
    @Composable
    operator fun invoke(): Painter = previewBackButtonIcon
}
