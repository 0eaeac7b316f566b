/*
 * Launches the masked-field help dialog by setting the Flow to a bootstrap screen that carries the
 * field name, help text and optional learn-more URL.
 */
package com.squareup.crm.profile.legacy.dialogs

import com.squareup.dagger.ActivityScope
import com.squareup.ui.model.resources.TextModel
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.flow.Flow

/**
 * Bound as the MaskedFieldHelpDialogLauncher implementation in activity scope, so callers depend
 * only on the interface.
 */
@ContributesBinding(ActivityScope::class)
class RealMaskedFieldHelpDialogLauncher @Inject constructor(
  private val flow: Flow
): MaskedFieldHelpDialogLauncher {

  override fun launchHelpDialogForMaskedField(
    fieldName: TextModel<CharSequence>,
    helpText: TextModel<CharSequence>,
    learnMoreUrl: String?
  ) {
    flow.set(FieldHelpDialogWorkflowRunner.BootstrapScreen(fieldName, helpText, learnMoreUrl))
  }
}
