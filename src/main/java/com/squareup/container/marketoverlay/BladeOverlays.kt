/*
 * Builds blade overlays and their Compose dialog runners: BladeOverlay picks a Compose-based or
 * View-based overlay depending on isComposeContent, and composeRunnerForBlade chooses the runner
 * from the current stylesheet's horizontal size class.
 */
package com.squareup.container.marketoverlay

import android.content.Context
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.modal.compose.ComposeMarketDialogRunner
import com.squareup.ui.market.modal.compose.asComposeMarketDialogRunner
import com.squareup.ui.market.modal.compose.composeRunnerForSheet
import com.squareup.ui.market.modal.runnerForBlade
import com.squareup.workflow1.ui.Screen

fun <C : Screen> BladeOverlay(
  content: C,
  name: String? = null,
  onCancel: () -> Unit
): CancellableOverlay<C> {
  return if (isComposeContent(content)) {
    // Both branches get the same name and onCancel, so callers see one CancellableOverlay type.
    ComposeBasedBladeOverlay(content, name, onCancel) as CancellableOverlay<C>
  } else {
    ViewBasedBladeOverlay(content, name, onCancel) as CancellableOverlay<C>
  }
}

fun composeRunnerForBlade(context: Context): ComposeMarketDialogRunner {
  val isCompact = context.stylesheet<MarketStylesheet>()
    .sizeClass.horizontal == MarketHorizontalSizeClass.COMPACT

  // On compact-width screens the blade is shown as a sheet; wider screens get a blade runner
  // adapted for Compose.
  return if (isCompact) {
    composeRunnerForSheet(context)
  } else {
    runnerForBlade(context).asComposeMarketDialogRunner(context)
  }
}
