/*
 * The two screens a list picker renders: one for its data, one for its empty state. Each is both a
 * LayerRendering and a Screen.
 */
package com.squareup.listpicker

import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.Screen

sealed class ListPickerScreen : LayerRendering, Screen {
  data class ListPickerDataScreen(val data: ScreenData.PickerScreen) : ListPickerScreen()

  data class ListPickerEmptyScreen(
    val data: ScreenData.EmptyStateScreen,
    val onBottomSectionButtonClicked: (String) -> Unit
  ) : ListPickerScreen()
}
