package com.squareup.ui.crm.rows

import com.squareup.common.toolbar.dialog.ToolbarDialogProps

/** A line of a customer's profile. */
class ProfileLineRow {
  /** A linked phone number or email address in a profile line. */
  sealed class ProfileLineRowLink {
    abstract val mode: ToolbarDialogProps.Mode

    data class PhoneProfileLineRowLink(val phoneNumber: String) : ProfileLineRowLink() {
      override val mode get() = ToolbarDialogProps.Mode.PHONE
    }

    data class EmailProfileLineRowLink(val emailAddress: String) : ProfileLineRowLink() {
      override val mode get() = ToolbarDialogProps.Mode.EMAIL
    }
  }
}
