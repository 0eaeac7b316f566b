/*
 * Adapts a row renderer for a multi-select dropdown, passing each option's selected state and a
 * click handler that reports the whole toggled selection set.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.collections.immutable.ImmutableSet

/**
 * Renders each dropdown option of a [MarketMultiSelectField] through [rowContent].
 */
internal class MultiSelectOptionContent(
  private val rowContent: @Composable (index: Int, option: String, selected: Boolean, onClick: () -> Unit) -> Unit,
  private val selections: ImmutableSet<String>,
  private val onOptionsSelected: (options: Set<String>) -> Unit
) : @Composable (MarketDropdownMenuScope, Int, String) -> Unit {
  @Composable public override operator fun invoke(
    scope: MarketDropdownMenuScope,
    index: Int,
    option: String
  ) {
    // condition checks if [option] is selected
    val contains = option in selections
    // lambda enabling clickable behavior
    val optionClick = remember(onOptionsSelected, option, selections) {
      {
        // Toggles membership: with selections {A, B}, clicking B reports {A} and clicking C
        // reports {A, B, C}; nothing here stores the result.
        onOptionsSelected(if (option in selections) selections - option else selections + option)
      }
    }
    rowContent(index, option, contains, optionClick)
  }
}
