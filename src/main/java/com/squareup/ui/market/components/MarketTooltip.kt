package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketTextLinkGroupStyle
import com.squareup.ui.market.core.theme.styles.MarketTextLinkStyle
import com.squareup.ui.market.core.theme.styles.MarketTooltipStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet

public object MarketTooltip {
  /**
   * Specifies accessories for [MarketTooltip].
   */
  public sealed interface Accessory {
    /**
     * Show a link in the [MarketTooltip].
     * @param text The link text.
     * @param onClick Called when this link is clicked, with the current tooltip's [state].
     */
    @Stable
    public data class TextLink(
      val text: TextValue,
      val onClick: (state: MarketTooltipState) -> Unit
    ) : Accessory {

      @Composable
      internal fun toTextLinkData(
        style: MarketTextLinkStyle,
        state: MarketTooltipState
      ): MarketTextLinkGroup.TextLinkData {
        val button = text.value.text
        // Keyed on this link and the state, so the click lambda is rebuilt only when either
        // changes, and onClick always gets the current tooltip state.
        val onClickAction = remember(this, state) { { onClick(state) } }
        return MarketTextLinkGroup.TextLinkData(button, onClickAction, style)
      }
    }
  }
}

/**
 * [anchor] with, while [state] is visible, a note above it: [text] and the link of [accessory]. A
 * tap outside the note hides it.
 */
@Composable public fun MarketTooltip(
  state: MarketTooltipState,
  text: TextValue,
  modifier: Modifier = Modifier,
  accessory: MarketTooltip.Accessory? = null,
  style: MarketTooltipStyle = MarketContext.marketStylesheet().tooltipStyle,
  anchor: @Composable () -> Unit,
) {
  Box(modifier) {
    anchor()
    if (state.isVisible) {
      val spacing = style.verticalSpacing.roundToComposePx()
      val above = remember(spacing) {
        object : PopupPositionProvider {
          override fun calculatePosition(
            anchorBounds: IntRect,
            windowSize: IntSize,
            layoutDirection: LayoutDirection,
            popupContentSize: IntSize,
          ) = IntOffset(
            (anchorBounds.center.x - popupContentSize.width / 2)
              .coerceIn(0, (windowSize.width - popupContentSize.width).coerceAtLeast(0)),
            (anchorBounds.top - spacing - popupContentSize.height).coerceAtLeast(0),
          )
        }
      }
      Popup(popupPositionProvider = above, onDismissRequest = { state.isVisible = false }) {
        Column(
          Modifier
            .background(style.background, rememberVisualIndicationState())
            .padding(style.padding.toComposePaddingValues()),
          verticalArrangement = Arrangement.spacedBy(style.verticalSpacing.toComposeDp()),
        ) {
          MarketLabel(text, style = style.descriptionLabelStyle)
          when (accessory) {
            is MarketTooltip.Accessory.TextLink -> MarketTextLinkGroup(
              listOf(accessory.toTextLinkData(style.textLinkStyle, state)),
              MarketTextLinkGroupStyle(style.textLinkStyle, style.verticalSpacing),
            )
            null -> Unit
          }
        }
      }
    }
  }
}
