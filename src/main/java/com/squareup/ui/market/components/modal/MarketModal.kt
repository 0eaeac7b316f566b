package com.squareup.ui.market.components.modal

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.market.components.MarketDialogRunnerLink
import com.squareup.ui.market.modal.compose.ComposeMarketDialogRunner

/**
 * Shows [content] in a dialog made by [runnerFactory] while [isEnabled]; [dismissHandler] is called
 * when the user dismisses it (back, a tap outside, a swipe), not when [isEnabled] turns false.
 */
@Composable fun rememberMarketModal(
  isEnabled: Boolean,
  dismissHandler: () -> Unit,
  content: @Composable (PaddingValues) -> Unit,
  runnerFactory: () -> ComposeMarketDialogRunner,
): MarketDialogRunnerLink {
  val context = LocalContext.current
  val link = remember { MarketDialogRunnerLink() }
  val currentDismiss by rememberUpdatedState(dismissHandler)
  val currentContent by rememberUpdatedState(content)
  DisposableEffect(isEnabled) {
    if (!isEnabled) return@DisposableEffect onDispose {}
    val runner = runnerFactory()
    runner.setOnDismiss { currentDismiss() }
    runner.setContent { currentContent(it) }
    link.anchor?.let(runner::setCoverAreaLocation)
    link.runner = runner
    val dialog = runner.createDialog(context)
    dialog.show()
    onDispose {
      link.runner = null
      runner.setOnDismiss {}
      dialog.dismiss()
    }
  }
  return link
}
