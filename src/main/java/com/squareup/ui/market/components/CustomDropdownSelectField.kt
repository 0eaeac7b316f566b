/*
 * Renders a labeled MarketSelectField showing "Selected value" with a custom dropdown.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object CustomDropdownSelectField {
  @Composable operator fun invoke() {
    // The dropdownContent lambda ignores both of its arguments and always shows the same label.
    MarketSelectField(
        label = "Label",
        selectedItemLabel = "Selected value",
        dropdownContent = { _, _ -> MarketLabel(text = "Custom dropdown content") }
    )
  }
}
