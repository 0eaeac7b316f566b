/*
 * Holds the inputs that a component's style is picked by. Each one is a data class, so two inputs
 * with the same fields are equal and hash alike, which lets either serve as a key in a map such as
 * the one inside Styles.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.components.properties.ItemTile
import com.squareup.ui.market.core.components.properties.RadialActivityIndicator
import com.squareup.ui.market.core.components.properties.TextLink

/** What an icon button's style is picked by. */
data class IconButtonStyleInputs(
  val size: IconButton.Size = IconButton.Size.MEDIUM,
  val rank: IconButton.Rank = IconButton.Rank.SECONDARY,
  val variant: IconButton.Variant = IconButton.Variant.NORMAL,
)

/**
 * Defaults to a medium link of the normal variant.
 */
data class TextLinkStyleInputs(
  val size: TextLink.Size = TextLink.Size.MEDIUM,
  val variant: TextLink.Variant = TextLink.Variant.NORMAL,
)

data class RadialActivityIndicatorInputs(
  val size: RadialActivityIndicator.Size = RadialActivityIndicator.Size.MEDIUM,
)

/**
 * The size has no default, so every caller must give one.
 */
data class ItemTileInputs(val size: ItemTile.Size)
