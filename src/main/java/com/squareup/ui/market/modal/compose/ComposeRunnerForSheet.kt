/*
 * Builds a sheet-style dialog runner and chooses its sheet style from the viewport size. It also
 * gives composables a remembered modal link whose factory lambda builds that runner from the
 * context captured during composition.
 */
package com.squareup.ui.market.modal.compose

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.market.components.MarketDialogRunnerLink
import com.squareup.ui.market.components.modal.rememberMarketModal
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.environment.ViewportSize
import com.squareup.ui.market.core.theme.environment.getViewportSize
import com.squareup.ui.market.core.theme.stylesheet

/** Returns a [ComposeMarketDialogRunner] based on the current viewport size and the context's [MarketStylesheet]. */
fun composeRunnerForSheet(context: Context): ComposeMarketDialogRunner {
  val modalStyleSheet = context.stylesheet<MarketStylesheet>()
  // Only NARROW uses the narrow sheet style; every other viewport size uses the wide style.
  val sheetStyle = when (context.getViewportSize()) {
    ViewportSize.NARROW -> modalStyleSheet.narrowViewportSheetStyle
    else -> modalStyleSheet.wideViewportSheetStyle
  }
  return ComposeSheetMarketDialogRunner(context, sheetStyle)
}

@Composable
fun rememberMarketSheet(
  isOpen: Boolean,
  dismissHandler: () -> Unit,
  content: @Composable (padding: PaddingValues) -> Unit
): MarketDialogRunnerLink {
  // Read here in composition so the factory lambda below can build the runner with it.
  val context = LocalContext.current
  return rememberMarketModal(isOpen, dismissHandler, content) {
    composeRunnerForSheet(context)
  }
}
