package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

import com.squareup.ui.market.preview.getPreviewBackButtonIcon

/**
 * Separate copy of leadingAccessoryScaffoldPainter, used only by trailingAccessoryScaffoldIcon.
 */
internal val trailingAccessoryScaffoldPainter: @Composable
() -> Painter = { getPreviewBackButtonIcon() }
