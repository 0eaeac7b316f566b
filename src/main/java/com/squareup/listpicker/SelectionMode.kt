package com.squareup.listpicker

import com.squareup.ui.model.resources.TextModel

/** Defined configuration for list picker modes */
sealed class SelectionMode {

  /**
   * In a ConfirmButton mode, a section will be displayed at the bottom of
   * the list picker for CTA, the selection is an 'intermediate' set,
   * the set will wait for the user's selection confirmation to return.
   */
  data class ConfirmButton(
    val confirmButtonVariant: ListPickerViewModel.Data.ConfirmButtonVariant,
    val confirmButtonEnabled: Boolean,
    val confirmButtonLabel: TextModel<CharSequence>,
    val isLoading: Boolean = false,
    val onConfirmSelected: () -> Unit
  ) : SelectionMode()

  /**
   * In a Single mode, there is no section for CTA, the selection is the final set,
   * the set returns when user's list selection interaction (click) occurs.
   */
  object Single : SelectionMode()
}
