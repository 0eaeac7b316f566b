package com.squareup.listpicker

import com.squareup.listpicker.ListPickerRowViewModel.Checkable.CheckableType
import com.squareup.ui.model.resources.TextModel

/** One row of a list picker's list. */
sealed class ListPickerRowViewModel {
  data class ListHeader(val header: TextModel<CharSequence>) : ListPickerRowViewModel()

  data class SectionHeader(
    val section: ListPickerViewModelSection,
    val sectionHeaderInfoClick: () -> Unit
  ) : ListPickerRowViewModel()

  data class Checkable(
    val item: ListPickerItem.Checkable,
    val checkType: CheckableType,
    private val onClick: (ListPickerItem) -> Unit
  ) : ListPickerRowViewModel() {
    fun checkableClickHandler(): () -> Unit = { onClick(item) }

    fun toggleHandler(): (Boolean) -> Unit = { onClick(item) }

    enum class CheckableType {
      Check,
      Radio,
      Toggle
    }
  }

  data class Selectable(
    val item: ListPickerItem.Selectable,
    private val onClick: (ListPickerItem) -> Unit
  ) : ListPickerRowViewModel() {
    fun selectableClickHandler(): () -> Unit = { onClick(item) }
  }

  /** Shown instead of the sections when no item is left to show. */
  data class NoItems(val label: TextModel<CharSequence>) : ListPickerRowViewModel()
}

/**
 * The rows of these sections: the list header, then each section that has items matching
 * [searchQuery] (by their search text, ignoring case) with those items. With none left, one
 * [ListPickerRowViewModel.NoItems] row tells why: [emptySearchNoItemsText] under a search,
 * [emptyNoItemsText] without one.
 */
internal fun List<ListPickerViewModelSection>.toRows(
  listHeader: TextModel<CharSequence>?,
  emptySearchNoItemsText: TextModel<CharSequence>,
  searchQuery: String,
  emptyNoItemsText: TextModel<CharSequence>,
  rowType: CheckableType,
  onItemClicked: (ListPickerItem) -> Unit,
  onButtonClicked: (String) -> Unit
): List<ListPickerRowViewModel> {
  val rows = mutableListOf<ListPickerRowViewModel>()
  listHeader?.let { rows += ListPickerRowViewModel.ListHeader(it) }
  val query = searchQuery.trim()
  for (section in this) {
    val items = section.items.filter { it.searchText().contains(query, ignoreCase = true) }
    if (items.isEmpty()) continue
    rows += ListPickerRowViewModel.SectionHeader(section) {
      section.iconButtonId?.let(onButtonClicked)
    }
    for (item in items) {
      rows += when (item) {
        is ListPickerItem.Selectable -> ListPickerRowViewModel.Selectable(item, onItemClicked)
        is ListPickerItem.Checkable ->
          ListPickerRowViewModel.Checkable(item, rowType, onItemClicked)
      }
    }
  }
  if (rows.none { it is ListPickerRowViewModel.SectionHeader }) {
    rows += ListPickerRowViewModel.NoItems(
      if (query.isEmpty()) emptyNoItemsText else emptySearchNoItemsText
    )
  }
  return rows
}

private fun ListPickerItem.searchText() = when (this) {
  is ListPickerItem.Selectable -> searchText
  is ListPickerItem.Checkable -> searchText
}
