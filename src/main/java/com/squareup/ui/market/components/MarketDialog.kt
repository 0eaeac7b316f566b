package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.internal.utils.calculateUsableArea
import com.squareup.ui.market.components.modal.rememberMarketModal
import com.squareup.ui.market.modal.compose.asComposeMarketDialogRunner
import com.squareup.ui.market.modal.runnerForDialog

/**
 * A [rememberMarketDialog] to create [MarketDialogRunnerLink].
 *
 * @param dismissHandler this is the handler called to dismiss the dialog.
 * @param content is a content of compose dialog point.
 */
@Composable
public fun rememberMarketDialog(
  isEnabled: Boolean,
  dismissHandler: () -> Unit,
  content: @Composable (PaddingValues) -> Unit
): MarketDialogRunnerLink {
  // Read here, during composition, and captured by the runner factory lambda below.
  val context = LocalContext.current
  return rememberMarketModal(
    isEnabled = isEnabled,
    dismissHandler = dismissHandler,
    content = content,
    runnerFactory = {
      context
        .runnerForDialog()
        .asComposeMarketDialogRunner(context)
        .apply {
          // Gives the dialog runner the usable area computed from this context as the region it
          // covers.
          setCoverAreaLocation(context.calculateUsableArea())
        }
    }
  )
}
