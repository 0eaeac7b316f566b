package com.squareup.listpicker

import com.squareup.noho.UpIcon
import com.squareup.ui.model.resources.TextModel

/** What a list picker shows: an empty state, or sections of items to pick from. */
sealed class ListPickerViewModel {
  abstract val actionBarTitle: TextModel<CharSequence>

  data class Empty(
    override val actionBarTitle: TextModel<CharSequence>,
    val titleText: TextModel<CharSequence>,
    val subtitleText: TextModel<CharSequence>?,
    val emptyStateBottomSection: List<BottomSectionButton> = emptyList()
  ) : ListPickerViewModel() {
    /** A button below the empty state; a tap on it is told by its [id]. */
    data class BottomSectionButton(val id: String, val label: TextModel<CharSequence>)
  }

  sealed class Data : ListPickerViewModel() {
    abstract val sections: List<ListPickerViewModelSection>
    abstract val searchModel: SearchViewModel
    abstract val listHeader: TextModel<CharSequence>?
    abstract val noItemsText: TextModel<CharSequence>

    /** A tap on an item picks it. */
    data class SingleSelection(
      override val actionBarTitle: TextModel<CharSequence>,
      override val sections: List<ListPickerViewModelSection>,
      override val searchModel: SearchViewModel,
      override val listHeader: TextModel<CharSequence>?,
      override val noItemsText: TextModel<CharSequence>,
      val actionBarButton: ActionBarButton,
      val actionBarUpIcon: UpIcon = UpIcon.BACK_ARROW
    ) : Data() {
      data class ActionBarButton(val title: TextModel<CharSequence>, val onClick: () -> Unit)
    }

    /** A tap on an item picks it; the confirm button, once [selectedItem] is set, confirms it. */
    data class SingleSelectionWithConfirm(
      override val actionBarTitle: TextModel<CharSequence>,
      override val sections: List<ListPickerViewModelSection>,
      override val searchModel: SearchViewModel,
      override val listHeader: TextModel<CharSequence>?,
      override val noItemsText: TextModel<CharSequence>,
      val selectedItem: ListPickerItem?,
      val confirmTitle: TextModel<CharSequence>,
      val confirmButtonVariant: ConfirmButtonVariant = ConfirmButtonVariant.NORMAL,
      val isLoading: Boolean = false
    ) : Data()

    /** A tap on an item toggles it; the confirm button picks the checked ones. */
    data class MultipleSelection(
      override val actionBarTitle: TextModel<CharSequence>,
      override val sections: List<ListPickerViewModelSection>,
      override val searchModel: SearchViewModel,
      override val listHeader: TextModel<CharSequence>?,
      override val noItemsText: TextModel<CharSequence>,
      val helpTextRenderer: HelpTextRenderer
    ) : Data() {
      fun allItems(): List<ListPickerItem> = sections.flatMap { it.items }

      fun selectedItems(): List<ListPickerItem> =
        allItems().filter { it is ListPickerItem.Checkable && it.isSelected }
    }

    /** The help text of a multiple selection, from all its items and the checked ones. */
    fun interface HelpTextRenderer {
      fun render(
        allItems: List<ListPickerItem>,
        selectedItems: List<ListPickerItem>
      ): TextModel<CharSequence>?
    }

    enum class ConfirmButtonVariant {
      NORMAL,
      DESTRUCTIVE
    }
  }

  sealed class SearchViewModel {
    data class Enabled(
      val hintText: TextModel<CharSequence>,
      val noResultsText: TextModel<CharSequence>
    ) : SearchViewModel()

    object Disabled : SearchViewModel()
  }
}
