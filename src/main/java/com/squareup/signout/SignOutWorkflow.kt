package com.squareup.signout

import com.squareup.marketscreen.compose.MarketDialogRendering
import com.squareup.ui.model.resources.TextModel
import com.squareup.workflow1.Workflow

/**
 * Signs out of the current session.
 */
interface SignOutWorkflow :
    Workflow<Unit, SignOutWorkflow.SignOutOutput, SignOutWorkflow.SignOutRendering> {

  /** The output of the workflow.  */
  sealed class SignOutOutput {
    object Completed : SignOutOutput()
    /**
     * Cancelling carries a redirected flag, which Completed does not.
     */
    data class Canceled(val redirected: Boolean) : SignOutOutput()
  }

  /** The rendering of the signout workflow */
  sealed class SignOutRendering {
    object Loading : SignOutRendering()
    data class SignOutDialog(
        val title: TextModel<CharSequence>,
        val message: TextModel<CharSequence>,
        val onCancelButtonPressed: () -> Unit,
        val primaryButton: MarketDialogRendering.MarketDialogButton,
        val secondaryButton: MarketDialogRendering.MarketDialogButton? = null
    ) : SignOutRendering()

    data class SignOutConfigurationScreen(
        val onCancel: () -> Unit,
        val onContinueWithOptions: (SignOutOptions) -> Unit,
    ) : SignOutRendering() {
      /** The options chosen on the configuration screen.  */
      data class SignOutOptions(
          val terminateAllSessions: Boolean
      )
    }
  }
}
