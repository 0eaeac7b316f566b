/*
 * Supplies the painter for leadingAccessoryScaffoldIcon; each invocation calls
 * getPreviewBackButtonIcon.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

import com.squareup.ui.market.preview.getPreviewBackButtonIcon

internal val leadingAccessoryScaffoldPainter: @Composable
() -> Painter = { getPreviewBackButtonIcon() }
