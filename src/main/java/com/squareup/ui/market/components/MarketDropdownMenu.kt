/*
 * Lays out dropdown menu items in a column as wide as its widest item. The caller's content runs
 * as an extension on a scope that holds the menu style, and both kinds of item, plain and
 * selectable, go through one private row builder. Each row keeps its own interaction source, so
 * presses and selection tint its background. Selectable rows also add selection semantics and a
 * trailing check mark or checkbox.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import com.squareup.ui.market.core.components.properties.SelectField
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketDropdownMenuStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.theme.marketStylesheet

/** The items of a dropdown menu, one under the other. */
class MarketDropdownMenuScope internal constructor(private val style: MarketDropdownMenuStyle) {
  /** An item that calls [onClick] when it is tapped and [enabled]; a divider below it when [withDivider]. */
  @Composable fun Item(text: String, onClick: () -> Unit, enabled: Boolean = true, withDivider: Boolean = false) {
    // Passing null rather than false keeps a plain item out of selection semantics, while its tint
    // still treats it as unselected.
    ItemRow(text, onClick, enabled, selected = null)
    if (withDivider) {
      val divider = style.dividerStyle
      // The divider is drawn here from the menu style's own divider settings, without the corner
      // radius the standalone divider applies, and it spans the column's width.
      Box(
        Modifier.padding(vertical = divider.verticalPadding.toComposeDp()).fillMaxWidth()
          .height(divider.height.toComposeDp()).background(divider.color.toComposeColor())
      )
    }
  }

  /**
   * An option of a select field: [value] is called when it is tapped; a selected ([leave]) option
   * shows a check mark, in a single-select field, or a checked box, in a multi-select one.
   */
  @Composable fun Item(text: String, value: () -> Unit, leave: Boolean, selectionVariant: SelectField.Variant) {
    // The row's click calls value, so the trailing check or box only shows the state and does not
    // take taps itself.
    ItemRow(text, value, enabled = true, selected = leave) {
      when (selectionVariant) {
        // An unselected single-select option shows no trailing content at all.
        SelectField.Variant.SingleSelect -> if (leave) MarketIcon(style.checkColors, null) { MarketIcons.checkmark() }
        // The checkbox gets a null callback, so it has no toggle of its own and a tap anywhere on
        // the row goes to value.
        SelectField.Variant.MultiSelect -> MarketCheckbox(leave, null)
      }
    }
  }

  @Composable private fun ItemRow(
    text: String,
    onClick: () -> Unit,
    enabled: Boolean,
    selected: Boolean?,
    trailing: @Composable () -> Unit = {},
  ) {
    // The same remembered source feeds both the click handling and the indication state, so a
    // press tints this row's background; remember keeps it across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // A null selection is coloured as not selected.
    val state = rememberVisualIndicationState(interactionSource, enabled, selected = selected == true)
    // Background and click come before the padding, so the tint and the tap area cover the padded
    // edges too; the selected flag goes into semantics only for select options.
    Row(
      Modifier
        .fillMaxWidth()
        .background(style.itemBackground, state)
        .clickable(interactionSource, LocalIndication.current, enabled, role = Role.Button, onClick = onClick)
        .then(if (selected != null) Modifier.semantics { this.selected = selected } else Modifier)
        .padding(style.itemPadding.toComposePaddingValues()),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // The weight gives the label all the width the trailing content leaves, which puts the mark
      // at the row's end.
      MarketLabel(text, Modifier.weight(1f), style = style.itemLabelStyle)
      trailing()
    }
  }
}

/** A dropdown menu's [content], within the modal's [paddings]. */
@Composable fun MarketDropdownMenu(
  paddings: PaddingValues,
  style: MarketDropdownMenuStyle = MarketContext.marketStylesheet().dropdownMenuStyle,
  content: @Composable MarketDropdownMenuScope.() -> Unit,
) {
  // Max intrinsic width makes the column as wide as its widest item, so fillMaxWidth in the rows
  // and dividers means that width, not the screen's.
  Column(Modifier.width(IntrinsicSize.Max).padding(paddings)) {
    // A new scope is built on each composition, and the order of calls in content sets the order
    // of the items.
    MarketDropdownMenuScope(style).content()
  }
}
