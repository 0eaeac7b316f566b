package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

import com.squareup.ui.market.preview.getPreviewBackButtonIcon

/**
 * Separate copy of MarketRowScaffoldLambda28Icon, used only by MarketRowScaffoldLambda31.
 */
internal val MarketRowScaffoldLambda31Icon: @Composable
() -> Painter = { getPreviewBackButtonIcon() }
