package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.core.components.defaults.PillDefaults
import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Accessories that can be rendered as part of a market header.
 */
object MarketHeader {
  /**
   * Base class defining the optional accessory to render inline with the header title.
   */
  sealed class TitleAccessory {
    /**
     * Internal, so only this module renders accessories; outside callers just construct them.
     */
    @Composable internal abstract fun Accessory()

    /**
     * Renders a MarketUI pill component inline with the header title.
     */
    data class PillAccessory(
      private val text: String,
      private val variant: Pill.Variant = PillDefaults.variant,
      private val size: Pill.Size = PillDefaults.size,
      private val marketIcon: MarketIcon? = null,
      private val onClick: (() -> Unit)? = null,
    ) : TitleAccessory() {
      @Composable
      override fun Accessory() {
        // The pill style is resolved from the current stylesheet on each composition, using this
        // accessory's size and variant.
        MarketPill(
          text = text,
          marketIcon = marketIcon,
          onClick = onClick,
          style = MarketContext.marketStylesheet().pillStyle(size = size, variant = variant),
        )
      }
    }
  }

  /**
   * Base class defining the optional leading accessory to render on the leading edge of the header.
   */
  sealed class LeadingAccessory {
    @Composable internal abstract fun Accessory()

    /**
     * Renders a [MarketIconButton] on the leading edge of the header.
     */
    data class IconButton(
      private val painter: Painter,
      private val onClick: () -> Unit,
      private val contentDescription: String,
      private val modifier: Modifier = Modifier,
    ) : LeadingAccessory() {
      @Composable
      override fun Accessory() {
        // The painter parameter takes a lambda; this one returns the same painter on every call.
        MarketIconButton(
          onClick = onClick,
          contentDescription = contentDescription,
          modifier = modifier,
          painter = { painter },
        )
      }
    }

    /**
     * Renders a custom composable on the leading edge of the header.
     */
    data class Custom(
      private val customContent: @Composable () -> Unit,
    ) : LeadingAccessory() {
      @Composable
      override fun Accessory() {
        customContent()
      }

      /**
       * A data class would otherwise print the lambda's own string form, which differs per
       * instance; a fixed name keeps the output stable. Equality still compares the lambda.
       */
      override fun toString(): String {
        return "Custom"
      }
    }
  }

  /**
   * Base class defining the optional trailing accessory to render on the trailing edge of the header.
   */
  sealed class TrailingAccessory {
    /**
     * Only the trailing edge receives the header's style, so ButtonGroup can take its group style
     * from the header; Custom ignores it.
     */
    @Composable internal abstract fun Accessory(style: MarketHeaderStyle)

    /**
     * Renders a [MarketButtonGroup] on the trailing edge of the header.
     */
    data class ButtonGroup(
      private val arrangement: MarketButtonGroup.Arrangement = MarketButtonGroup.RowArrangement.alignEnd.copy(
        overflow = MarketButtonGroup.ArrangementOverflow.Ellipsis(
          popoverType = MarketPopoverType.DROPDOWN,
          policy = MarketButtonGroup.OverflowPolicy.ShowAllFitting,
        ),
      ),
      private val buttons: (MarketButtonGroupScope).() -> Unit,
    ) : TrailingAccessory() {
      @Composable
      override fun Accessory(
        style: MarketHeaderStyle,
      ) {
        // By default buttons align to the end, and those that don't fit collapse behind an
        // ellipsis dropdown.
        MarketButtonGroup(
          style = style.buttonGroupStyle,
          arrangement = arrangement,
          buttons = buttons,
        )
      }
    }

    /**
     * Renders a custom composable on the trailing edge of the header.
     */
    data class Custom(
      private val customContent: @Composable () -> Unit,
    ) : TrailingAccessory() {
      @Composable
      override fun Accessory(style: MarketHeaderStyle) {
        customContent()
      }

      /**
       * Same as the leading Custom: a fixed name replaces the lambda's per-instance string form in
       * the generated toString.
       */
      override fun toString(): String {
        return "Custom"
      }
    }
  }
}
