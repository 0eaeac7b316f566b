/*
 * Renders a styled, clickable row that holds an optional icon, a label and an optional pill, or
 * only a spinner while loading. The TextValue overload does all the work; the String overloads
 * wrap the text in TextValue or forward some arguments by name, so unpassed options take that
 * overload's defaults. One remembered interaction source feeds both the clickable modifier and the
 * visual indication state, so the pressed and disabled looks follow real input.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.mappings.PillStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet

/**
 * A button: [text] on its fill, with an [icon] before and a [textAccessory] after it, or a spinner
 * while [loadingState] is loading. It calls [onClick] when it is tapped, [enabled] and not loading.
 * It is at least its style's minimum size, scaled by the style's scale.
 */
@Composable fun MarketButton(
  text: TextValue,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  textAccessory: TextAccessory? = null,
  loadingState: ButtonLoadingState = ButtonLoadingState.None,
  icon: IconData? = null,
  maxLines: Int = Int.MAX_VALUE,
  style: MarketButtonStyle = MarketContext.marketStylesheet().buttonStyle(),
) {
  // It is remembered so that the same source survives recomposition; the indication state and
  // clickable must share it for press visuals to track touches.
  val interactionSource = remember { MutableInteractionSource() }
  val loading = loadingState is ButtonLoadingState.Loading
  val state = rememberVisualIndicationState(interactionSource, enabled)
  val layout = style.layoutStyle
  // The scale multiplies the minimum size and the padding but not the icon spacing; for example, a
  // minHeight of 40 with a factor of 1.5 gives at least 60dp.
  val scale = layout.scale.factor
  // The modifier order is minimum size, then background (so the fill covers that box), then click
  // handling, then padding inside it; clicks are off while loading even when enabled.
  Row(
    modifier = modifier
      .defaultMinSize(layout.minWidth.toComposeDp() * scale, layout.minHeight.toComposeDp() * scale)
      .background(style.backgroundStyle, state)
      .clickable(interactionSource, LocalIndication.current, enabled && !loading, role = Role.Button, onClick = onClick)
      .padding(layout.horizontalPadding.toComposeDp() * scale, layout.verticalPadding.toComposeDp() * scale),
    horizontalArrangement = Arrangement.spacedBy(layout.iconSpacing.toComposeDp(), Alignment.CenterHorizontally),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // While loading, only the spinner is drawn, and the return skips the icon, label and pill; a
    // null content description becomes an empty string.
    if (loadingState is ButtonLoadingState.Loading) {
      MarketRadialActivityIndicator(contentDescription = loadingState.contentDescription.orEmpty())
      return@Row
    }
    // Resolves the style's colors for the current state and sets that as the default, so the icon
    // and label both draw in this state's color.
    val colors = style.colors.copy(default = style.colors.currentColor(state))
    if (icon != null) MarketIcon(colors, icon.contentDescription, painter = icon.painter)
    MarketLabel(text, maxLines = maxLines, overflow = TextOverflow.Ellipsis, style = style.labelStyle.copy(textColor = colors))
    // Only a pill accessory draws anything here; any other accessory value adds nothing after the
    // label.
    if (textAccessory is TextAccessory.PillAccessory) {
      // The pill style comes from the current stylesheet, keyed by a small size and the
      // accessory's variant, not from the button style.
      MarketPill(
        text = textAccessory.pillText,
        style = MarketContext.marketStylesheet().pillStyle[PillStyleInputs(Pill.Size.SMALL, textAccessory.pillVariant)]
      )
    }
  }
}

/**
 * Passes every argument positionally, so its parameter order must stay in step with the TextValue
 * overload.
 */
@Composable fun MarketButton(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  textAccessory: TextAccessory? = null,
  loadingState: ButtonLoadingState = ButtonLoadingState.None,
  icon: IconData? = null,
  maxLines: Int = Int.MAX_VALUE,
  style: MarketButtonStyle = MarketContext.marketStylesheet().buttonStyle(),
) {
  MarketButton(TextValue(text), onClick, modifier, enabled, textAccessory, loadingState, icon, maxLines, style)
}

/**
 * Takes title instead of text; every option it doesn't take keeps the main defaults.
 */
@Composable fun MarketButton(
  title: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  style: MarketButtonStyle = MarketContext.marketStylesheet().buttonStyle(),
) {
  MarketButton(text = title, onClick = onClick, modifier = modifier, style = style)
}

/**
 * The style comes first here, and the text is called label.
 */
@Composable fun MarketButton(
  style: MarketButtonStyle,
  label: String,
  onClick: () -> Unit,
) {
  MarketButton(text = label, onClick = onClick, style = style)
}

/**
 * The style is named buttonStyle here; all other options keep their defaults.
 */
@Composable fun MarketButton(
  text: String,
  onClick: () -> Unit,
  buttonStyle: MarketButtonStyle,
) {
  MarketButton(text = text, onClick = onClick, style = buttonStyle)
}

/**
 * Adds only a text accessory, such as a pill, to a default-styled button.
 */
@Composable fun MarketButton(
  text: String,
  onClick: () -> Unit,
  accessory: TextAccessory,
) {
  MarketButton(text = text, onClick = onClick, textAccessory = accessory)
}

/** The button style of [stylesheet]: secondary, medium and normal. */
fun buttonStyle(stylesheet: MarketStylesheet): MarketButtonStyle = stylesheet.buttonStyle()
