package com.squareup.ui.market.components

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.squareup.ui.market.components.internal.MarketTextFieldDecorationBox
import com.squareup.ui.market.core.components.properties.SelectField
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.text.textStyle
import com.squareup.ui.market.theme.marketStylesheet
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet

/**
 * A field that shows [selectedItemLabel] under its [label]; a tap, when [enabled], opens
 * [dropdownContent] below it, which gets the dropdown's paddings and the handler that closes it.
 */
@Composable
fun MarketSelectField(
  label: String,
  selectedItemLabel: String,
  dropdownContent: @Composable (PaddingValues, () -> Unit) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  style: MarketFieldStyle = MarketContext.marketStylesheet().fieldStyles.selectFieldStyle.fieldStyle,
) {
  var showDropdown by remember { mutableStateOf(false) }
  val dismiss = remember { { showDropdown = false } }
  val link = rememberMarketPopover(showDropdown && enabled, dismiss, MarketPopoverType.DROPDOWN) {
    dropdownContent(it, dismiss)
  }
  val interactionSource = remember { MutableInteractionSource() }
  val state = rememberVisualIndicationState(interactionSource, enabled)
  MarketTextFieldDecorationBox(
    label,
    selectedItemLabel.isNotEmpty() || showDropdown,
    state,
    style,
    modifier
      .anchorMarketPopover(link)
      .clickable(interactionSource, LocalIndication.current, enabled, role = Role.DropdownList) {
        showDropdown = true
      }
  ) {
    Row(verticalAlignment = Alignment.CenterVertically) {
      BasicText(selectedItemLabel, Modifier.weight(1f), style = textStyle(style, state))
      MarketIcon(style.textColors, indicationState = state, painter = { SelectFieldChevron(showDropdown)() })
    }
  }
}

/**
 * A select field of [items]: a pick reports its index and text to [onItemSelected] and closes the
 * dropdown; the item that is [selectedItemLabel] shows a check mark.
 */
@Composable
fun MarketSelectField(
  label: String,
  selectedItemLabel: String,
  items: ImmutableList<String>,
  onItemSelected: (IndexedValue<String>) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  style: MarketFieldStyle = MarketContext.marketStylesheet().fieldStyles.selectFieldStyle.fieldStyle,
) {
  MarketSelectField(
    label,
    selectedItemLabel,
    { paddings, dismiss ->
      MarketDropdownMenu(paddings) {
        val option = SelectFieldOptionContent(
          { _, text, onClick -> Item(text, onClick, text == selectedItemLabel, SelectField.Variant.SingleSelect) },
          dismiss,
          { index, text -> onItemSelected(IndexedValue(index, text)) }
        )
        items.forEachIndexed { index, text -> option(this, index, text) }
      }
    },
    modifier,
    enabled,
    style
  )
}

/**
 * A select field of [items] of which any can be chosen: a pick adds the item to [selections], or
 * takes it out, reports the new set to [onOptionsSelected] and leaves the dropdown open.
 */
@Composable
fun MarketMultiSelectField(
  label: String,
  items: ImmutableList<String>,
  selections: ImmutableSet<String>,
  onOptionsSelected: (Set<String>) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  style: MarketFieldStyle = MarketContext.marketStylesheet().fieldStyles.selectFieldStyle.fieldStyle,
) {
  MarketSelectField(
    label,
    items.filter { it in selections }.joinToString(),
    { paddings, _ ->
      MarketDropdownMenu(paddings) {
        val option = MultiSelectOptionContent(
          { _, text, selected, onClick -> Item(text, onClick, selected, SelectField.Variant.MultiSelect) },
          selections,
          onOptionsSelected
        )
        items.forEachIndexed { index, text -> option(this, index, text) }
      }
    },
    modifier,
    enabled,
    style
  )
}
