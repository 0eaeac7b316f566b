/*
 * Shows an icon drawn by a painter, optionally tinted by a set of state colours. One core
 * composable does the drawing, and the five other overloads only reorder or rename their arguments
 * before forwarding to it. None of the overloads passes an indication state, so they tint with the
 * default remembered state.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.indication.rememberVisualIndicationState

/**
 * Shows the icon that [painter] draws, 24 dp unless [modifier] sizes it, tinted by [stateColors] in
 * [indicationState] (its own colours when [stateColors] is null).
 */
@Composable fun MarketIcon(
  stateColors: MarketStateColors?,
  contentDescription: String? = null,
  modifier: Modifier = Modifier,
  indicationState: VisualIndicationState = rememberVisualIndicationState(),
  painter: @Composable () -> Painter,
) {
  // painter() runs during composition; the 24 dp size comes after the caller's modifier, so a size
  // set there takes precedence.
  Image(
    painter = painter(),
    contentDescription = contentDescription,
    modifier = modifier.size(24.dp),
    colorFilter = stateColors?.let { ColorFilter.tint(it.currentComposeColor(indicationState)) },
  )
}

/**
 * Takes a MarketIcon value and draws it through its invoke operator, with no tint unless tint is
 * set.
 */
@Composable fun MarketIcon(
  icon: MarketIcon,
  contentDescription: String?,
  modifier: Modifier = Modifier,
  tint: MarketStateColors? = null,
) {
  MarketIcon(stateColors = tint, contentDescription = contentDescription, modifier = modifier, painter = { icon() })
}

/**
 * Colours are required here, and no modifier is taken.
 */
@Composable fun MarketIcon(
  colors: MarketStateColors,
  label: String?,
  icon: @Composable () -> Painter,
) {
  MarketIcon(stateColors = colors, contentDescription = label, painter = icon)
}

/**
 * The painter comes before the description, and a null tint keeps the icon's own colours.
 */
@Composable fun MarketIcon(
  tint: MarketStateColors?,
  painter: @Composable () -> Painter,
  contentDescription: String?,
  modifier: Modifier = Modifier,
) {
  MarketIcon(stateColors = tint, contentDescription = contentDescription, modifier = modifier, painter = painter)
}

@Composable fun MarketIcon(
  colors: MarketStateColors,
  drawable: @Composable () -> Painter,
  contentDescription: String?,
) {
  MarketIcon(stateColors = colors, contentDescription = contentDescription, painter = drawable)
}

/**
 * Here the colours parameter is named icon.
 */
@Composable fun MarketIcon(
  icon: MarketStateColors,
  contentDescription: String?,
  vectorResource: @Composable () -> Painter,
  modifier: Modifier = Modifier,
) {
  MarketIcon(stateColors = icon, contentDescription = contentDescription, modifier = modifier, painter = vectorResource)
}
