package com.squareup.crm.profile.legacy.dialogs

import com.squareup.ui.model.resources.TextModel

/** Explains why a customer's field is hidden, in a dialog that may link to more help. */
interface MaskedFieldHelpDialogLauncher {
  fun launchHelpDialogForMaskedField(
    fieldName: TextModel<CharSequence>,
    helpText: TextModel<CharSequence>,
    learnMoreUrl: String?
  )
}
