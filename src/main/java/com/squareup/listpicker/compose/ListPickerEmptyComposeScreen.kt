/*
 * Draws the list picker's empty state in Compose from the same EmptyStateScreen data. Going back
 * runs the data's eventHandler, and each bottom-section button reports its id through
 * onBottomSectionButtonClicked.
 */
package com.squareup.listpicker.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.listpicker.ScreenData
import com.squareup.market.workflow.MarketComposeRendering
import com.squareup.market.workflow.PosBackHandler
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.components.MarketEmptyState
import com.squareup.ui.market.text.evaluate
import com.squareup.workflow1.ui.ViewEnvironment

/** The list picker's empty state in Compose, as [com.squareup.listpicker.EmptyStateLayoutRunner] shows it. */
data class ListPickerEmptyComposeScreen(
  val data: ScreenData.EmptyStateScreen,
  val onBottomSectionButtonClicked: (String) -> Unit,
) : MarketComposeRendering {

  /**
   * Recomposition redraws everything from the current data, so there are no old buttons to clear,
   * unlike in the view form.
   */
  @Composable
  override fun Content(viewEnvironment: ViewEnvironment) {
    PosBackHandler(data.eventHandler)
    MarketEmptyState(
      title = data.titleText.evaluate(),
      modifier = Modifier.fillMaxSize(),
      secondaryText = data.subtitleText?.evaluate(),
    ) {
      // Buttons appear in list order inside the empty state's content slot. A tap passes that
      // button's id.
      data.bottomSection.forEach { button ->
        MarketButton(text = button.label.evaluate(), onClick = { onBottomSectionButtonClicked(button.id) })
      }
    }
  }
}
