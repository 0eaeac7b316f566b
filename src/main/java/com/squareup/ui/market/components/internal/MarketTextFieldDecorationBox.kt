/*
 * Frames a field: builds the outer modifier chain from the style and state, then hands the label,
 * hint, accessory and content to the inner decoration box, which lays them out.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.modifiers.background

/**
 * A field's frame: its background and border by [state], its padding, and the label that floats
 * when [floating], around [content].
 */
@Composable
fun MarketTextFieldDecorationBox(
  label: String,
  floating: Boolean,
  state: VisualIndicationState,
  style: MarketFieldStyle,
  modifier: Modifier = Modifier,
  hint: String? = null,
  leadingHintAccessory: @Composable (() -> Unit)? = null,
  content: @Composable () -> Unit,
) {
  // Min height is outermost so it bounds the whole box; the background comes before the padding,
  // so it also fills the padded edges; enabled comes from the same state that picks the
  // background.
  MarketTextFieldInnerDecorationBox(
    label = label,
    floating = floating,
    style = style,
    modifier = modifier
      .defaultMinSize(minHeight = style.layout.minHeight.toComposeDp())
      .background(style.background, state)
      .padding(horizontal = style.layout.paddingHorizontal.toComposeDp()),
    hint = hint,
    enabled = state.isEnabled,
    leadingHintAccessory = leadingHintAccessory,
    indicationState = state,
    content = content,
  )
}
