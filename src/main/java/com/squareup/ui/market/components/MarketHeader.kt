package com.squareup.ui.market.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.squareup.sdk.reader.api.R
import com.squareup.ui.market.core.components.defaults.PillDefaults
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.font.MarketFontWeight
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.backArrow
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.layout.toComposePaddingValues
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
      private val arrangement: MarketButtonGroup.Arrangement = MarketButtonGroup.RowArrangement.AlignEnd.overflow(
        MarketButtonGroup.ArrangementOverflow.Ellipsis(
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

/** The header style of [stylesheet]. */
fun headerStyle(stylesheet: MarketStylesheet): MarketHeaderStyle = stylesheet.headerStyle

/**
 * A screen's header: [text] (large for a parent header, else compact) with [subText] below; a back
 * button (child and multi-step headers) that calls [backAction] or a close button (modal headers)
 * that calls [closeAction], or [leadingAccessory] in their place; [titleAccessory] after the title,
 * [trailingAccessory] at the end.
 */
@Composable fun MarketHeader(
  text: String,
  modifier: Modifier = Modifier,
  variant: Header.Variant = Header.Variant.PARENT,
  subText: String? = null,
  backAction: (() -> Unit)? = null,
  closeAction: (() -> Unit)? = null,
  leadingAccessory: MarketHeader.LeadingAccessory? = null,
  titleAccessory: MarketHeader.TitleAccessory? = null,
  trailingAccessory: MarketHeader.TrailingAccessory? = null,
  style: MarketHeaderStyle = headerStyle(MarketContext.marketStylesheet()),
) {
  val navigation = when (variant) {
    Header.Variant.CHILD, Header.Variant.MULTI_STEP -> backAction?.let {
      MarketHeader.LeadingAccessory.IconButton(
        MarketIcons.backArrow(), it, stringResource(R.string.market_header_navigation_back_content_description)
      )
    }
    Header.Variant.MODAL, Header.Variant.MODAL_COMPACT -> closeAction?.let {
      MarketHeader.LeadingAccessory.IconButton(
        MarketIcons.x(), it, stringResource(R.string.market_header_navigation_close_content_description)
      )
    }
    Header.Variant.PARENT -> null
  }
  val title = if (variant == Header.Variant.PARENT) style.textStyle else style.subTextStyle.copy(weight = MarketFontWeight.W_600)
  Column(
    modifier
      .background(style.backgroundColor.toComposeColor())
      .padding(style.padding.toComposePaddingValues())
      .semantics { heading() },
    Arrangement.spacedBy(style.layout.verticalSpacing.toComposeDp())
  ) {
    Row(verticalAlignment = Alignment.CenterVertically) {
      (leadingAccessory ?: navigation)?.Accessory()
      Row(Modifier.weight(1f), Arrangement.spacedBy(style.layout.horizontalSpacing.toComposeDp()), Alignment.CenterVertically) {
        MarketLabel(text, style = MarketLabelStyle(title, MarketStateColors(style.textColor)))
        titleAccessory?.Accessory()
      }
      trailingAccessory?.Accessory(style)
    }
    if (subText != null) MarketLabel(subText, style = MarketLabelStyle(style.paragraphTextStyle, MarketStateColors(style.subTextColor)))
  }
}
