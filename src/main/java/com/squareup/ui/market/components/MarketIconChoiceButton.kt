/*
 * Provides three toggle-like controls: an icon choice button, a checkbox and a radio. Each keeps a
 * remembered interaction source that feeds both its tap modifier and its visual state, so colours
 * follow press, enabled and selected or checked state. Checkbox and radio share one private
 * drawing routine that paints a rounded fill, a border and, when checked, a centred dot, all from
 * a checkbox style. Given a null callback, they take no taps and only show their state.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketCheckboxStyle
import com.squareup.ui.market.core.theme.styles.MarketIconChoiceButtonStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.drawRoundedRectBorder
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.theme.marketStylesheet

/** A button that shows an icon, selected or not, and reports the other value to [onClick] when it is tapped and [enabled]. */
@Composable fun MarketIconChoiceButton(
  icon: @Composable () -> Painter,
  selected: Boolean,
  onClick: (Boolean) -> Unit,
  contentDescription: String?,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  buttonStyle: MarketIconChoiceButtonStyle = MarketContext.marketStylesheet().iconChoiceButtonStyle,
) {
  val interactionSource = remember { MutableInteractionSource() }
  val state = rememberVisualIndicationState(interactionSource, enabled, selected = selected)
  // The minimum size and the padding come from the layout part of the style.
  val layout = buttonStyle.layoutStyle
  // toggleable calls onClick with the opposite of selected; padding comes last, so the tinted
  // background and the tap area include it.
  Box(
    modifier
      .defaultMinSize(layout.minWidth.toComposeDp(), layout.minHeight.toComposeDp())
      .background(buttonStyle.background, state)
      .toggleable(selected, interactionSource, LocalIndication.current, enabled, Role.Button, onClick)
      .padding(layout.horizontalPadding.toComposeDp(), layout.verticalPadding.toComposeDp()),
    contentAlignment = Alignment.Center,
  ) {
    // The icon size and the state tint come from the button style.
    Image(
      icon(),
      contentDescription,
      Modifier.size(buttonStyle.iconSize.toComposeDp()),
      colorFilter = ColorFilter.tint(buttonStyle.iconColors.currentComposeColor(state)),
    )
  }
}

/** A box that is checked or not; a tap that it takes, when [enabled], reports the other value to [onCheckedChange]. */
@Composable fun MarketCheckbox(
  checked: Boolean,
  onCheckedChange: ((Boolean) -> Unit)?,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  style: MarketCheckboxStyle = MarketContext.marketStylesheet().checkboxStyle,
) {
  val interactionSource = remember { MutableInteractionSource() }
  // A null callback adds no toggleable, so the box neither responds to taps nor announces a
  // checkbox role; a parent, such as a dropdown row, takes the tap instead.
  val tap = onCheckedChange?.let {
    Modifier.toggleable(checked, interactionSource, LocalIndication.current, enabled, Role.Checkbox, it)
  } ?: Modifier
  // Checked is passed as the selected flag, so a checked box takes its selected colours.
  CheckableBox(checked, modifier.then(tap), rememberVisualIndicationState(interactionSource, enabled, checked), style)
}

/** A round box that is selected or not; a tap that it takes, when [enabled], calls [onClick]. */
@Composable fun MarketRadio(
  selected: Boolean,
  onClick: (() -> Unit)?,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  style: MarketCheckboxStyle = MarketContext.marketStylesheet().radioStyle,
) {
  val interactionSource = remember { MutableInteractionSource() }
  // selectable calls onClick on every tap, including on a radio that is already selected; turning
  // it off is left to the caller.
  val tap = onClick?.let {
    Modifier.selectable(selected, interactionSource, LocalIndication.current, enabled, Role.RadioButton, it)
  } ?: Modifier
  CheckableBox(selected, modifier.then(tap), rememberVisualIndicationState(interactionSource, enabled, selected), style)
}

/**
 * Checkbox and radio differ only in the style handed in; its corner radius and size give the
 * shape.
 */
@Composable private fun CheckableBox(
  checked: Boolean,
  modifier: Modifier,
  state: VisualIndicationState,
  style: MarketCheckboxStyle,
) {
  // Colours and pixel sizes are resolved during composition and captured by the draw lambda,
  // because the drawing APIs take pixels.
  val fill = style.backgroundColors.currentComposeColor(state)
  val border = style.borderColors.currentComposeColor(state)
  val mark = style.markColors.currentComposeColor(state)
  val radius = style.cornerRadius.toComposePx()
  val borderWidth = style.borderWidth.toComposePx()
  Box(
    modifier.size(style.size.toComposeDp()).drawBehind {
      // The fill goes down first, then the border over its edge, then the mark.
      drawRoundRect(fill, cornerRadius = CornerRadius(radius))
      drawRoundedRectBorder(border, CornerRadius(radius), borderWidth)
      // The dot is centred, with a radius of a fifth of the shorter side: a 20 px box gets a 4 px
      // radius, so an 8 px dot.
      if (checked) drawCircle(mark, radius = size.minDimension / 5)
    }
  )
}
