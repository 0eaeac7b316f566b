/*
 * Shows a MarketAccordion that starts expanded, with the same long sample sentence as both its
 * header text and its text accessory; its empty onEvent handler drops every event.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.text.TextValue

internal object ExpandedLongTextAccordion {
  @Composable
  public operator fun invoke() {
    MarketAccordion(
      headerText = TextValue("Lorem ipsum dolor sit amet, consectetur adipiscing elit. Etiam facilisis"),
      state = Accordion.State.Expanded,
      onEvent = {},
      accessory = Accordion.Text(content = TextValue("Lorem ipsum dolor sit amet, consectetur adipiscing elit. Etiam facilisis")),
    )
  }
}
