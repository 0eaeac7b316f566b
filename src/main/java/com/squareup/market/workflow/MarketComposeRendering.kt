package com.squareup.market.workflow

import androidx.compose.runtime.Composable
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment

/**
 * A screen that draws itself with Compose, inside the Market themes it provides; the legacy
 * container shows it as one layer.
 */
interface MarketComposeRendering : Screen, LayerRendering {
  @Composable fun Content(viewEnvironment: ViewEnvironment)
}
