package com.squareup.listpicker

import com.squareup.workflow1.ui.TextController

sealed class ListPickerState {
  /** A provider's stream has not emitted yet. */
  object LoadingViewModel : ListPickerState()

  /** [searchQuery] is the last text that [searchText] reported. */
  data class Displaying(
    val listPickerViewModel: ListPickerViewModel,
    val searchText: TextController?,
    val searchQuery: String
  ) : ListPickerState()
}
