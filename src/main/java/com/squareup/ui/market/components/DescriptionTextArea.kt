/*
 * Renders a MarketTextArea labelled Description, which textAreaFieldContainer uses as its field.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue

internal val descriptionTextArea = @Composable {
  // Edits are discarded, so the value stays empty.
  MarketTextArea(
    label = "Description",
    value = TextFieldValue(""),
    onValueChange = {}
  )
}
