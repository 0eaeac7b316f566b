/*
 * Renders a horizontally scrollable row of formatting buttons for a rich text area, in three
 * groups split by dividers: bold, italics, underline and clear formatting, then bulleted and
 * numbered lists, then link. The toolbar keeps no state of its own. Each selected flag comes from
 * the caller, and each click goes straight to the matching callback, so a highlight changes only
 * when the caller passes a new flag. Sizes, colours and spacing come from one
 * MarketRichTextAreaToolbarStyle, which by default is read from the MarketContext stylesheet. Two
 * previews show it with every button unselected and enabled, and with every button selected and
 * disabled.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.squareup.sdk.reader.api.R
import com.squareup.ui.market.components.MarketIconChoiceButton
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketDividerStyle
import com.squareup.ui.market.core.theme.styles.MarketRichTextAreaToolbarStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.preview.ShowkaseMarketThemes
import com.squareup.ui.market.theme.marketStylesheet

/**
 * The enabled flag is passed to every button and to the horizontal scroll, so a disabled toolbar
 * can neither be clicked nor scrolled.
 */
@Composable
internal fun MarketRichTextAreaToolbar(
  boldSelected: Boolean,
  italicsSelected: Boolean,
  underlineSelected: Boolean,
  bulletListSelected: Boolean,
  numberListSelected: Boolean,
  linkSelected: Boolean,
  onBoldSelected: () -> Unit,
  onItalicsSelected: () -> Unit,
  onUnderlineSelected: () -> Unit,
  onClearFormatting: () -> Unit,
  onBulletListSelected: () -> Unit,
  onNumberListSelected: () -> Unit,
  onLinkSelected: (Boolean) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  style: MarketRichTextAreaToolbarStyle = MarketContext.marketStylesheet.richTextAreaToolbarStyle(),
) {
  // Modifier order matters here. The background is set before horizontalScroll, so it fills the
  // visible viewport. The padding comes after it, so it belongs to the scrolled content and moves
  // with it. IntrinsicSize.Min sizes the row to its tallest child's minimum intrinsic height,
  // which lets the dividers' fillMaxHeight match the buttons rather than stretch to the incoming
  // height constraint.
  Row(
    modifier = modifier
      .background(style.background, indicationState = rememberVisualIndicationState())
      .horizontalScroll(enabled = enabled, state = rememberScrollState())
      .height(IntrinsicSize.Min)
      .padding(style.toolbarPaddings.toComposePaddingValues()),
    horizontalArrangement = Arrangement.spacedBy(style.toolbarHorizontalSpacing.toComposeDp()),
    verticalAlignment = Alignment.CenterVertically
  ) {
    MarketIconChoiceButton(
      icon = { MarketIcons.boldB() },
      selected = boldSelected,
      onClick = { onBoldSelected() },
      contentDescription = stringResource(id = R.string.market_rich_text_bold),
      enabled = enabled,
      buttonStyle = style.buttonStyle
    )
    MarketIconChoiceButton(
      icon = { MarketIcons.italicsI() },
      selected = italicsSelected,
      onClick = { onItalicsSelected() },
      contentDescription = stringResource(id = R.string.market_rich_text_italics),
      enabled = enabled,
      buttonStyle = style.buttonStyle
    )
    MarketIconChoiceButton(
      icon = { MarketIcons.underlineU() },
      selected = underlineSelected,
      onClick = { onUnderlineSelected() },
      contentDescription = stringResource(id = R.string.market_rich_text_underline),
      enabled = enabled,
      buttonStyle = style.buttonStyle
    )
    // Clear formatting is passed selected = false on every call, so it acts as a one-shot action
    // rather than a toggle.
    MarketIconChoiceButton(
      icon = { MarketIcons.tSlash() },
      contentDescription = stringResource(id = R.string.market_rich_text_clear_formatting),
      selected = false,
      onClick = { onClearFormatting() },
      enabled = enabled,
      buttonStyle = style.buttonStyle
    )
    // The divider takes the buttons' own vertical padding, so it spans the button content height
    // and not the full row height.
    ToolbarDivider(
      style.dividerStyle,
      modifier = Modifier
        .fillMaxHeight()
        .padding(vertical = style.buttonStyle.layoutStyle.verticalPadding.toComposeDp())
    )
    MarketIconChoiceButton(
      icon = { MarketIcons.bulletList() },
      selected = bulletListSelected,
      onClick = { onBulletListSelected() },
      contentDescription = stringResource(id = R.string.market_rich_text_bulleted_list),
      enabled = enabled,
      buttonStyle = style.buttonStyle
    )
    MarketIconChoiceButton(
      icon = { MarketIcons.numberList() },
      selected = numberListSelected,
      onClick = { onNumberListSelected() },
      contentDescription = stringResource(id = R.string.market_rich_text_numbered_list),
      enabled = enabled,
      buttonStyle = style.buttonStyle
    )
    ToolbarDivider(
      style.dividerStyle,
      modifier = Modifier
        .fillMaxHeight()
        .padding(vertical = style.buttonStyle.layoutStyle.verticalPadding.toComposeDp())
    )
    // onLinkSelected is passed directly as onClick, so it receives the Boolean that the button
    // supplies. The other buttons wrap their no-argument callbacks in lambdas and ignore that
    // value.
    MarketIconChoiceButton(
      icon = { MarketIcons.link() },
      selected = linkSelected,
      onClick = onLinkSelected,
      contentDescription = stringResource(id = R.string.market_rich_text_link),
      enabled = enabled,
      buttonStyle = style.buttonStyle
    )
  }
}

/**
 * Draws a vertical divider line. The style's height is used as the line's width, because the line
 * stands upright and its thickness runs horizontally. Its length comes from the caller's
 * fillMaxHeight.
 */
@Composable
private fun ToolbarDivider(
  style: MarketDividerStyle,
  modifier: Modifier = Modifier
) {
  Spacer(
    modifier
      .width(style.height.toComposeDp())
      .background(
        style.color.toComposeColor(),
        shape = RoundedCornerShape(style.cornerRadius.toComposeDp())
      )
      .padding(horizontal = style.verticalPadding.toComposeDp())
  )
}

/**
 * Supplies the default style parameter of MarketRichTextAreaToolbar by returning the stylesheet's
 * richTextAreaToolbarStyle property.
 */
internal fun MarketStylesheet.richTextAreaToolbarStyle(): MarketRichTextAreaToolbarStyle =
  richTextAreaToolbarStyle

/**
 * Preview with every flag false, all callbacks empty and the default enabled state, so each button
 * shows unselected and clickable.
 */
@Composable
internal fun MarketRichTextAreaToolbarPreview() {
  ShowkaseMarketThemes {
    MarketRichTextAreaToolbar(
      boldSelected = false,
      italicsSelected = false,
      underlineSelected = false,
      bulletListSelected = false,
      numberListSelected = false,
      linkSelected = false,
      onBoldSelected = {},
      onItalicsSelected = {},
      onUnderlineSelected = {},
      onClearFormatting = {},
      onBulletListSelected = {},
      onNumberListSelected = {},
      onLinkSelected = {},
    )
  }
}

/**
 * Preview with every flag true and enabled = false. The clear-formatting button still shows
 * unselected, because its selected value is always false.
 */
@Composable
internal fun MarketRichTextAreaToolbarDisabledPreview() {
  ShowkaseMarketThemes {
    MarketRichTextAreaToolbar(
      boldSelected = true,
      italicsSelected = true,
      underlineSelected = true,
      bulletListSelected = true,
      numberListSelected = true,
      linkSelected = true,
      onBoldSelected = {},
      onItalicsSelected = {},
      onUnderlineSelected = {},
      onClearFormatting = {},
      onBulletListSelected = {},
      onNumberListSelected = {},
      onLinkSelected = {},
      enabled = false
    )
  }
}
