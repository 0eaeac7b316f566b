/*
 * Draws a square icon button whose box size, optional background, icon size and icon tint come
 * from a style, which the stylesheet picks by size, rank and variant. One remembered interaction
 * source drives both the click and the visual state, so pressing or disabling the button changes
 * its background and icon colour together. A second overload wraps a ready painter.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.theme.IconButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.theme.marketStylesheet

/**
 * A button that shows the icon [painter] draws, tinted by state, and calls [onClick] when it is
 * tapped and [enabled]. [contentDescription] tells what it does.
 */
@Composable fun MarketIconButton(
  onClick: () -> Unit,
  contentDescription: String,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  style: MarketIconButtonStyle = MarketContext.marketStylesheet().iconButtonStyle(),
  painter: @Composable () -> Painter,
) {
  // Remembered, so the press state survives recomposition; it is shared with clickable below.
  val interactionSource = remember { MutableInteractionSource() }
  val state = rememberVisualIndicationState(interactionSource, enabled)
  // A style with no background leaves only the tinted icon visible.
  val background = style.background?.let { Modifier.background(it, state) } ?: Modifier
  // The size comes first, so the background and the tap area both cover the whole box, and the
  // icon is centred in it.
  Box(
    modifier = modifier
      .size(style.size.toComposeDp())
      .then(background)
      .clickable(interactionSource, LocalIndication.current, enabled, role = Role.Button, onClick = onClick),
    contentAlignment = Alignment.Center
  ) {
    // The icon takes the style's icon size inside the box and is tinted with the colour for the
    // current state.
    Image(
      painter(),
      contentDescription,
      Modifier.size(style.iconSize.toComposeDp()),
      colorFilter = ColorFilter.tint(style.iconColors.currentComposeColor(state))
    )
  }
}

@Composable fun MarketIconButton(
  painter: Painter,
  onClick: () -> Unit,
  contentDescription: String,
  modifier: Modifier = Modifier
) {
  // The painter is wrapped in a lambda that returns the same instance; enabled and style keep
  // their defaults.
  MarketIconButton(onClick, contentDescription, modifier) { painter }
}

/** The icon button of [size], [rank] and [variant]. */
fun MarketStylesheet.iconButtonStyle(
  size: IconButton.Size = IconButton.Size.MEDIUM,
  rank: IconButton.Rank = IconButton.Rank.SECONDARY,
  variant: IconButton.Variant = IconButton.Variant.NORMAL,
): MarketIconButtonStyle = iconButtonStyles[IconButtonStyleInputs(size, rank, variant)]
