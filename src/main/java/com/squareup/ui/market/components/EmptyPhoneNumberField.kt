/*
 * Renders a MarketTextField labelled Phone number with an empty value.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue

internal val emptyPhoneNumberField = @Composable {
  // The no-op onValueChange drops typing, so the field never fills.
  MarketTextField(
    label = "Phone number",
    value = TextFieldValue(""),
    onValueChange = {}
  )
}
