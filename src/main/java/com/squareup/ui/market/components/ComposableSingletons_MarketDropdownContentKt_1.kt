/*
 * Turns an index and a TextValue into one dropdown Item, reading only the text stored in the
 * option's value.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.SelectField
import com.squareup.ui.market.text.TextValue

/**
 * The index is ignored, so options with equal text yield identical rows.
 */
internal object ComposableSingletons_MarketDropdownContentKt_1 {
  // Renders each option as a single-select item.
  val lambda: @Composable MarketDropdownMenuScope.(Int, TextValue) -> Unit = { _, option ->
    Item(
      text = option.value.text,
      value = {},
      leave = false,
      selectionVariant = SelectField.Variant.SingleSelect
    )
  }
}
