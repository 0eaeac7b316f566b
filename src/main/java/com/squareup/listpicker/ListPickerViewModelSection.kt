package com.squareup.listpicker

import com.squareup.ui.model.resources.TextModel

/**
 * A titled group of items. A tap on the header's [icon] is told as the button [iconButtonId].
 */
data class ListPickerViewModelSection(
  val title: TextModel<CharSequence>?,
  val items: List<ListPickerItem>,
  val icon: SectionHeaderIcon = SectionHeaderIcon.NONE,
  val iconButtonId: String? = null
) {
  enum class SectionHeaderIcon {
    NONE,
    INFO
  }
}
