package com.squareup.listpicker

import com.squareup.listpicker.ListPickerViewModel.Data.SingleSelection.ActionBarButton
import com.squareup.noho.UpIcon
import com.squareup.ui.model.resources.TextModel
import com.squareup.workflow1.ui.TextController

/** What the list picker's screens show, in either form (views or Compose). */
sealed class ScreenData {
  /**
   * [message] is the help text above the rows; [onDoneClicked] is what the system back button does
   * on the mobile screen.
   */
  data class PickerScreen(
    val title: TextModel<CharSequence>,
    val actionBarButton: ActionBarButton?,
    val message: TextModel<CharSequence>?,
    val selectionMode: SelectionMode,
    val searchViewModel: ListPickerViewModel.SearchViewModel,
    val searchText: TextController?,
    val rows: List<ListPickerRowViewModel>,
    val onBack: () -> Unit,
    val onDoneClicked: () -> Unit,
    val actionBarUpIcon: UpIcon? = UpIcon.BACK_ARROW,
    val shouldUseMobileScreen: Boolean = false
  ) : ScreenData()

  /** [eventHandler] is what going back from the empty state does. */
  data class EmptyStateScreen(
    val title: TextModel<CharSequence>,
    val titleText: TextModel<CharSequence>,
    val subtitleText: TextModel<CharSequence>?,
    val bottomSection: List<ListPickerViewModel.Empty.BottomSectionButton>,
    val eventHandler: () -> Unit
  ) : ScreenData()
}
