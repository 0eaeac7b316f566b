/*
 * Shows a styled note above an anchor composable while a tooltip state is visible. A TextLink
 * accessory is turned into link-group data whose click handler receives that state, so a link can
 * change the tooltip's visibility. The composable emits the anchor and, when visible, a column
 * holding a label and an optional link. A custom layout then sizes itself to the anchor alone and
 * places the note centred above it, lifted by the style's vertical spacing. Because isVisible is
 * snapshot state, changing it recomposes the tooltip and adds or removes the note.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.layout.Layout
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

      /**
       * Composable because it uses remember: the click lambda is kept across recompositions until
       * this accessory or the state changes, so the link group gets a stable callback.
       */
      @Composable
      internal fun toTextLinkData(
        style: MarketTextLinkStyle,
        state: MarketTooltipState
      ): MarketTextLinkGroup.TextLinkData {
        val button = text.value.text
        val onClickAction = remember(this, state) { { onClick(state) } }
        return MarketTextLinkGroup.TextLinkData(button, onClickAction, style)
      }
    }
  }
}

/**
 * [anchor] with, while [state] is visible, a note centred above it: [text] and the link of
 * [accessory]. The note is drawn over what lies above the anchor and takes no room of its own.
 */
@Composable public fun MarketTooltip(
  state: MarketTooltipState,
  text: TextValue,
  modifier: Modifier = Modifier,
  accessory: MarketTooltip.Accessory? = null,
  style: MarketTooltipStyle = MarketContext.marketStylesheet().tooltipStyle,
  anchor: @Composable () -> Unit,
) {
  // Converted to whole pixels once because placement below works in pixels, while the column gap
  // uses the same spacing in dp.
  val spacing = style.verticalSpacing.roundToComposePx()
  Layout(
    modifier = modifier,
    content = {
      anchor()
      if (state.isVisible) {
        // The raised zIndex draws the note after its sibling anchor within this layout.
        Column(
          Modifier
            .zIndex(1f)
            .background(style.background, rememberVisualIndicationState())
            .padding(style.padding.toComposePaddingValues()),
          verticalArrangement = Arrangement.spacedBy(style.verticalSpacing.toComposeDp()),
        ) {
          MarketLabel(text, style = style.descriptionLabelStyle)
          // The when must cover every Accessory subtype, so a new subtype needs a branch here;
          // null shows the label only.
          when (accessory) {
            is MarketTooltip.Accessory.TextLink -> MarketTextLinkGroup(
              listOf(accessory.toTextLinkData(style.textLinkStyle, state)),
              MarketTextLinkGroupStyle(style.textLinkStyle, style.verticalSpacing),
            )
            null -> Unit
          }
        }
      }
    },
  ) { measurables, constraints ->
    val anchorPlaceable = measurables[0].measure(constraints)
    // The note is emitted only while visible, so index 1 may be absent. Clearing the minimums lets
    // the note be smaller than any minimum size imposed on the anchor.
    val note = measurables.getOrNull(1)?.measure(constraints.copy(minWidth = 0, minHeight = 0))
    // The layout reports the anchor's size only, so the note takes no room and is drawn outside
    // these bounds.
    layout(anchorPlaceable.width, anchorPlaceable.height) {
      anchorPlaceable.place(0, 0)
      // Example: anchor 100 wide, note 60 by 40, spacing 8, gives x = 20 and y = -48. A note wider
      // than the anchor gets a negative x and overhangs both sides equally.
      note?.place((anchorPlaceable.width - note.width) / 2, -note.height - spacing)
    }
  }
}
