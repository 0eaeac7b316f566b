/*
 * Builds one multi-select dropdown Item from an index and a TextValue, passing the option's text
 * with an empty value lambda and leave set to false.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.SelectField
import com.squareup.ui.market.text.TextValue

internal object ComposableSingletons_MarketDropdownContentKt_10 {
  // Renders each option as a multi-select item.
  val lambda: @Composable MarketDropdownMenuScope.(Int, TextValue) -> Unit = { _, option ->
    Item(
      text = option.value.text,
      value = {},
      leave = false,
      selectionVariant = SelectField.Variant.MultiSelect
    )
  }
}
