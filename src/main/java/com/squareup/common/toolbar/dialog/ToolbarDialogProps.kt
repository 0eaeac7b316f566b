package com.squareup.common.toolbar.dialog

import com.squareup.common.toolbar.dialog.model.ToolbarDialogAction

/** A dialog of actions on a phone number or an email address. */
data class ToolbarDialogProps(
  val mode: Mode,
  val actions: List<ToolbarDialogAction>
) {
  enum class Mode { PHONE, EMAIL }
}
