package com.squareup.common.toolbar.dialog.model

import com.squareup.ui.model.resources.TextModel

/** One action of a toolbar dialog: its label, and what choosing it does. */
data class ToolbarDialogAction(
  val label: TextModel<CharSequence>,
  val onSelected: () -> Unit
)
