/*
 * Wraps the shared previewCustomIcon in a composable lambda returning a Painter, the form IconData
 * receives in iconTopEmptyState.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.previewCustomIcon

@Suppress("ktlint:standard:function-naming")
internal val iconTopEmptyStatePainter: @Composable () -> Painter =
    { previewCustomIcon }
