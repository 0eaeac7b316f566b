package com.squareup.ui.market.modal.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modal.findModalPaddings

/**
 * Content that [ComposeMarketDialogRunner] can show.
 *
 * Calls [content] with the modal paddings that [findModalPaddings] finds for the current view.
 */
internal class MarketDialogContent(
  private val content: @Composable (paddings: PaddingValues) -> Unit
) {
  @Composable
  operator fun invoke() {
    // Paddings are read from whichever view hosts this composition, so the same content picks up
    // the insets of the runner it is shown in.
    val view = LocalView.current
    val modalPaddings = findModalPaddings(view)

    val paddingValues = modalPaddings.toComposePaddingValues()

    content(paddingValues)
  }
}
