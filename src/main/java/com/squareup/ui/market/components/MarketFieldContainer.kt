/*
 * Stacks a field's content above optional error, helper and link accessories in one vertical
 * column, styled by a MarketFieldContainerStyle. The main composable emits the content first, then
 * each accessory whose argument is non-null, with the style's accessory spacing between them. A
 * second overload only renames parameters and forwards to the first. A private stylesheet
 * extension supplies the default style from the current MarketContext. The preview composables
 * render the container inside PreviewMarketThemes with a single accessory, with all three, and in
 * right-to-left layout.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.market.components.internal.MarketTextLink
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketFieldContainerStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.model.ClickableText
import com.squareup.ui.market.preview.PreviewMarketThemes
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet

/**
 * A container for composing field elements.
 */
@Composable public fun MarketFieldContainer(
  modifier: Modifier = Modifier,
  errorText: String? = null,
  helperText: String? = null,
  textLink: ClickableText? = null,
  style: MarketFieldContainerStyle = MarketContext.marketStylesheet().fieldContainerStyle(),
  /** Horizontal alignment applied to all children. */
  contentAlignment: Alignment.Horizontal = Alignment.Start,
  /** Content to show above the error, helper, and link texts. */
  content: @Composable () -> Unit
) {
  // The accessoryVerticalSpacing gap goes only between children that are actually emitted, so an
  // omitted accessory leaves no extra gap. contentAlignment applies to the content and to every
  // accessory alike.
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(style.layout.accessoryVerticalSpacing.toComposeDp()),
    horizontalAlignment = contentAlignment
  ) {
    // The content always comes first, and the accessories follow in the fixed order error, helper,
    // link, so a caller cannot reorder them.
    content()
    // Only a null errorText suppresses the status row; any non-null string, whatever its contents,
    // adds the row and its spacing.
    if (errorText != null) {
      MarketInlineStatus(
        text = TextValue(errorText),
        style = style.errorStyle
      )
    }
    helperText?.let {
      MarketLabel(text = it, style = style.helperStyle)
    }
    // The link takes its text, click handler and enabled flag from the ClickableText, while its
    // appearance comes from the container style rather than from the caller.
    textLink?.let {
      MarketTextLink(
        text = it.text,
        onClick = it.onClick,
        enabled = it.enabled,
        style = style.textLinkStyle
      )
    }
  }
}

/** As above, for callers that name the link [clickableHelperText] and the content [field]. */
@Composable public fun MarketFieldContainer(
  errorText: String? = null,
  helperText: String? = null,
  clickableHelperText: ClickableText? = null,
  modifier: Modifier = Modifier,
  field: @Composable () -> Unit,
): Unit = MarketFieldContainer(modifier, errorText, helperText, clickableHelperText, content = field)

/**
 * Wraps the stylesheet's fieldContainerStyle property in a function so that the style parameter's
 * default can be read as marketStylesheet().fieldContainerStyle().
 */
private fun MarketStylesheet.fieldContainerStyle(): MarketFieldContainerStyle = fieldContainerStyle

/**
 * Each preview wraps its container in PreviewMarketThemes and passes a full-width MarketField as
 * the content.
 */
@Preview
@Composable fun MarketFieldContainerErrorPreview() {
  PreviewMarketThemes {
    MarketFieldContainer(
      errorText = "Error text goes here",
      helperText = null,
      textLink = null
    ) {
      // copy turns on showInvalidState for an empty-text state, pairing the field's invalid flag
      // with the container's error text.
      MarketField(
        label = "This text field uses the FieldContainer to show an error",
        state = MarketFieldState(textValue = "").copy(showInvalidState = true),
        placeholder = "Enter the Text",
        hintStart = "¥",
        hintEnd = "Long string for this area",
        modifier = Modifier.fillMaxWidth()
      )
    }
  }
}

@Preview
@Composable fun MarketFieldContainerHelperPreview() {
  PreviewMarketThemes {
    // Passing null for errorText and textLink leaves the helper label as the only accessory
    // beneath the field.
    MarketFieldContainer(
      errorText = null,
      helperText = "Here's some extra info.",
      textLink = null
    ) {
      MarketField(
        label = "This text field uses the FieldContainer to show an helper",
        state = MarketFieldState(textValue = ""),
        placeholder = "Enter the Text",
        hintStart = "¥",
        hintEnd = "Long string for this area",
        modifier = Modifier.fillMaxWidth()
      )
    }
  }
}

@Preview
@Composable fun MarketFieldContainerTextLinkPreview() {
  PreviewMarketThemes {
    MarketFieldContainer(
      errorText = null,
      helperText = null,
      textLink = ClickableText("My text link") { }
    ) {
      MarketField(
        label = "This text field uses the FieldContainer to show a text link",
        state = MarketFieldState(textValue = ""),
        placeholder = "Enter the Text",
        hintStart = "¥",
        hintEnd = "Long string for this area",
        modifier = Modifier.fillMaxWidth()
      )
    }
  }
}

@Preview
@Composable
fun MarketFieldContainerAllAccessoriesStandardTextPreview() {
  PreviewMarketThemes {
    MarketFieldContainer(
      errorText = "Error text",
      helperText = "Helper text",
      textLink = ClickableText("Link text") { }
    ) {
      // The value is built by invoking a TextValueUpdate made with isFocused = true on the string,
      // and showInvalidState is set as well, so all three accessories sit beneath a field flagged
      // invalid.
      MarketField(
        label = "This text field uses the FieldContainer to FieldContainer to show all accessories",
        state = MarketFieldState(
          textValue = TextValueUpdate(isFocused = true)("This is a single line text"),
          showInvalidState = true
        ),
        placeholder = "This is my text area",
        modifier = Modifier.fillMaxWidth()
      )
    }
  }
}

@Preview
@Composable
fun MarketFieldContainerAllAccessoriesTextAreaPreview() {
  PreviewMarketThemes {
    MarketFieldContainer(
      errorText = "Error text",
      helperText = "Extra info",
      textLink = ClickableText("Link text") { }
    ) {
      // Three sentences joined with newlines give a three-line value, and singleLine = false is
      // passed so the field is not held to one line, showing the accessories under a taller field.
      MarketField(
        label = "This text field uses the FieldContainer to FieldContainer to show all accessories",
        state = MarketFieldState(
          textValue = listOf(
            "This is multi-line text.",
            "It can be as long as we want",
            "and hopefully we don't run out of space."
          ).joinToString("\n"),
          showInvalidState = true
        ),
        placeholder = "This is my text area",
        singleLine = false,
        modifier = Modifier.fillMaxWidth()
      )
    }
  }
}

@Preview
@Composable
fun MarketFieldContainerAllAccessoriesLongTextPreview() {
  PreviewMarketThemes {
    MarketFieldContainer(
      errorText = "Error text",
      helperText = "Extra info",
      textLink = ClickableText("Link text") { }
    ) {
      // The long label and the long single-line value check the accessory stack under text that
      // exceeds the available width.
      MarketField(
        label = "This text field uses the FieldContainer to FieldContainer to " +
          "show all accessories this time with some long label text which might become truncated",
        state = MarketFieldState(
          textValue = TextValueUpdate(isFocused = true)(
            "This is a single line text that will be truncated and doesn't grow"
          ),
          showInvalidState = true
        ),
        placeholder = "This is my text area",
        modifier = Modifier.fillMaxWidth()
      )
    }
  }
}

@Preview
@Composable fun MarketFieldContainerRtLPreview() {
  PreviewMarketThemes {
    // Providing Rtl for this subtree makes the default Alignment.Start place the container's
    // children against the right edge instead of the left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
      MarketFieldContainer(
        errorText = "Error text",
        helperText = "Extra info",
        textLink = ClickableText("Link text") { }
      ) {
        MarketField(
          label = "This text field uses the FieldContainer to show all accessories",
          state = MarketFieldState(textValue = "").copy(showInvalidState = true),
          placeholder = "Enter the Text",
          hintStart = "ロ",
          hintEnd = "Long string for this area",
          modifier = Modifier.fillMaxWidth()
        )
      }
    }
  }
}
