package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.previewBackButtonIcon

/* synthetic */ internal object GreenBackIconPainter {
    /**
     * Composable accessor returning previewBackButtonIcon for GreenBackIcon's icon lambda.
     */
    @Composable
    operator fun invoke(): Painter = previewBackButtonIcon
}
