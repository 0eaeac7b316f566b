package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import com.squareup.ui.market.core.theme.styles.MarketTextLinkStyle
import com.squareup.ui.market.text.TextValue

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
