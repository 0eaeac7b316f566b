package com.squareup.crm.profile.legacy.dialogs

import com.squareup.browserlauncher.BrowserLauncher
import com.squareup.crm.profile.legacy.dialogs.views.FieldHelpDialogScreen
import com.squareup.ui.model.resources.TextModel
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.StatelessWorkflow

/** Explains a hidden field; with a [learnMoreUrl], offers to open it in the browser. */
data class FieldHelpDialogProps(
  val fieldName: TextModel<CharSequence>,
  val helpText: TextModel<CharSequence>,
  val learnMoreUrl: String?
)

/** Shows the help dialog of a hidden field; it outputs once the dialog is done with. */
class FieldHelpDialogWorkflow(
  private val browserLauncher: BrowserLauncher
) : StatelessWorkflow<FieldHelpDialogProps, Unit, LayerRendering>() {
  override fun render(renderProps: FieldHelpDialogProps, context: RenderContext<FieldHelpDialogProps, Unit>): LayerRendering =
    FieldHelpDialogScreen(
      FieldHelpDialogScreen.FieldHelpDialogData(
        renderProps.fieldName, renderProps.helpText, renderProps.learnMoreUrl != null
      ),
      onDismiss = context.eventHandler("dismiss") { setOutput(Unit) },
      onLearnMore = context.eventHandler("learnMore") {
        browserLauncher.launchBrowser(renderProps.learnMoreUrl!!)
        setOutput(Unit)
      }
    )
}
