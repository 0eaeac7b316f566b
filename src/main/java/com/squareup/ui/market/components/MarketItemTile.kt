/*
 * Builds a square grid tile for an item, a group or a function. The top row shows the variant's
 * description or icon, a chevron for groups, an availability count and an optional remove button,
 * and the label sits at the bottom. Variants and availability are sealed types, and the
 * availability also decides whether the tile takes taps. A remembered interaction source drives
 * the tile's background state, and the whole tile reads as one node to accessibility.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.squareup.ui.market.core.components.properties.ItemTile
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.ItemTileInputs
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketItemTileStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.indication.NoIndication
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Groups the option types a tile takes.
 */
object MarketItemTile {
  /** What a tile stands for: a group of items, an item, or a function shown by its icon. */
  sealed class Variant {
    object Group : Variant()

    object Item : Variant()

    /**
     * The only variant drawn with an icon rather than with description text.
     */
    class Function(val icon: MarketIcon) : Variant()
  }

  /** How much of the item is left: not told, a count, or none (the tile is disabled). */
  sealed class Availability {
    object Unspecified : Availability()

    /**
     * Its text is shown as is at the top row's end.
     */
    class Count(val text: String) : Availability()

    /**
     * The only availability that disables the tile.
     */
    object Unavailable : Availability()
  }

  /** A button on the tile that removes it. */
  class RemoveButton(val contentDescription: String, val onClick: () -> Unit)
}

/**
 * A square tile of a grid: its [variant] (the [variantDescription] of an item or group, a group
 * with a chevron, a function's icon) and [availability] at the top, [label] at the bottom.
 */
@Composable fun MarketItemTile(
  variant: MarketItemTile.Variant,
  availability: MarketItemTile.Availability,
  label: String,
  modifier: Modifier = Modifier,
  variantDescription: String? = null,
  accessibilityLabel: String? = null,
  onClick: () -> Unit = {},
  removeButton: MarketItemTile.RemoveButton? = null,
  style: MarketItemTileStyle = MarketContext.marketStylesheet().itemTileStyle(ItemTileInputs(ItemTile.Size.MEDIUM)),
) {
  // Only Unavailable disables the tile; Unspecified and Count leave it tappable.
  val enabled = availability != MarketItemTile.Availability.Unavailable
  val interactionSource = remember { MutableInteractionSource() }
  val state = rememberVisualIndicationState(interactionSource, enabled)
  val size = style.size.toComposeDp()
  // The width is fixed at the style size and the height is at least that; the only child does not
  // count toward the Box's size, so the tile stays square and its content never grows it. No
  // ripple is drawn, since feedback comes from the background state, and children merge into one
  // accessible node, described by accessibilityLabel only when one is given.
  Box(
    modifier
      .defaultMinSize(size, size)
      .width(size)
      .background(style.shape, state)
      .clickable(interactionSource, NoIndication, enabled) { onClick() }
      .semantics(mergeDescendants = true) { accessibilityLabel?.let { contentDescription = it } },
  ) {
    Column(Modifier.matchParentSize().padding(style.padding.toComposePaddingValues())) {
      Row(verticalAlignment = Alignment.Top) {
        // One colour serves the icon, the description and the chevron.
        val iconColors = MarketStateColors(style.iconColor)
        // A function shows its icon at the style's icon size; a group or an item shows
        // variantDescription on one line, or nothing when it is null.
        when (variant) {
          is MarketItemTile.Variant.Function -> MarketIcon(
            stateColors = iconColors,
            modifier = Modifier.size(style.iconSize.toComposeDp()),
            painter = { variant.icon() },
          )
          else -> variantDescription?.let {
            MarketLabel(it, maxLines = 1, style = MarketLabelStyle(style.labelStyle, iconColors))
          }
        }
        // Groups add a chevron after their description.
        if (variant == MarketItemTile.Variant.Group) {
          MarketIcon(stateColors = iconColors, painter = { MarketIcons.chevronRight() })
        }
        // Pushes the count and the remove button to the row's end.
        Spacer(Modifier.weight(1f))
        // Unspecified and Unavailable show no count.
        if (availability is MarketItemTile.Availability.Count) {
          MarketLabel(availability.text, maxLines = 1, style = style.availabilityLabelStyle)
        }
        removeButton?.let {
          // The remove button has its own click and the default enabled state, so it stays
          // tappable on a disabled tile.
          MarketIconButton(it.onClick, it.contentDescription, painter = { MarketIcons.x() })
        }
      }
      // Pushes the label to the tile's bottom.
      Spacer(Modifier.weight(1f))
      // The label wraps to at most two lines.
      MarketLabel(label, maxLines = 2, style = MarketLabelStyle(style.labelStyle, MarketStateColors(style.labelColor)))
    }
  }
}

/** Every combination of one element of each of [sets], in order. */
internal fun cartesianProduct(vararg sets: Set<Any>): List<List<Any>> =
  sets.fold(listOf(emptyList())) { products, set -> products.flatMap { product -> set.map { product + it } } }
