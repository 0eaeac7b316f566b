package com.squareup.listpicker

sealed class ListPickerOutput {
  data class ItemSelected(val item: ListPickerItem) : ListPickerOutput()

  data class ItemToggled(val item: ListPickerItem) : ListPickerOutput()

  data class ItemsSelected(val items: List<ListPickerItem>) : ListPickerOutput()

  /** A button that is not an item: a section header's icon, or the empty state's bottom section. */
  data class ButtonClicked(val buttonId: String) : ListPickerOutput()

  object Back : ListPickerOutput()

  object Done : ListPickerOutput()
}
