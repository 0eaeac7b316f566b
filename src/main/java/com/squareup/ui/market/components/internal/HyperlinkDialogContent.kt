/*
 * Renders the body of a dialog for adding or editing a link over a range of rich text, and writes
 * the result back into the shared MarketRichTextState. The URL and the open-in-new-tab choice are
 * held in local Compose state, seeded from the link element. Saving passes both values through
 * buildUpdatedLink to state.saveLinkChanges. Deleting calls state.deleteLink and is offered only
 * when editing. Either action then calls onDismiss. The linked text is sliced from start to
 * endInclusive + 1 because substring's end is exclusive, so start 4 and endInclusive 8 shows
 * characters 4 through 8.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.squareup.sdk.reader.api.R
import com.squareup.ui.market.components.MarketButtonGroup
import com.squareup.ui.market.components.MarketCheckbox
import com.squareup.ui.market.components.MarketHeader
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.MarketTextField
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.theme.styles.MarketRichTextLinkPopoverStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.layout.copy
import com.squareup.ui.market.text.richtext.MarketRichTextState
import com.squareup.ui.market.text.richtext.RichText
import kotlinx.collections.immutable.toPersistentMap

@Composable
internal fun HyperlinkDialogContent(
  linkElement: RichText.ElementRange.Link,
  state: MarketRichTextState,
  onDismiss: () -> Unit,
  editing: Boolean,
  paddingValues: PaddingValues,
  style: MarketRichTextLinkPopoverStyle,
) {
  // Only the top inset is zeroed, so the caller's side and bottom padding still apply.
  Column(
    modifier = Modifier.padding(paddingValues.copy(top = 0.dp)),
    verticalArrangement = Arrangement.spacedBy(style.verticalSpacing.toComposeDp())
  ) {
    // Keyed on the link, so a different link resets the field. A null link starts it empty.
    var hyperlink by remember(linkElement.link) {
      mutableStateOf(TextFieldValue(linkElement.link ?: ""))
    }
    // True only when target is exactly "_blank". A missing target or any other value starts the
    // box unchecked.
    var openInNewTab by remember(linkElement.attributes) {
      mutableStateOf(linkElement.attributes.getOrDefault("target", "") == "_blank")
    }
    MarketHeader(
      text = if (editing) {
        stringResource(R.string.market_rich_text_edit_link)
      } else {
        stringResource(R.string.market_rich_text_add_link)
      },
      variant = Header.Variant.MODAL,
      closeAction = onDismiss,
      trailingAccessory = MarketHeader.TrailingAccessory.ButtonGroup {
        // The current field and checkbox values are read when the button is clicked, not when the
        // dialog opens.
        button(
          text = { stringResource(R.string.market_rich_text_save_link) },
          onClick = {
            state.saveLinkChanges(
              linkElement = linkElement,
              updatedLink = buildUpdatedLink(
                linkElement = linkElement,
                hyperlink = hyperlink,
                openInNewTab = openInNewTab
              )
            )
            onDismiss()
          },
          variant = MarketButtonGroup.ButtonVariant.Primary,
        )

        // A new link has nothing to delete, so this button appears only in edit mode.
        if (editing) {
          button(
            text = { stringResource(R.string.market_rich_text_delete_link) },
            onClick = {
              state.deleteLink(linkElement)
              onDismiss()
            },
            variant = MarketButtonGroup.ButtonVariant.Secondary,
          )
        }
      },
    )
    // The linked text is shown for reference only and cannot be edited here.
    MarketTextField(
      label = stringResource(R.string.market_rich_text_text_label),
      value = TextFieldValue(
        text = state.textFieldValue.text.substring(
          startIndex = linkElement.start,
          endIndex = linkElement.endInclusive + 1
        )
      ),
      onValueChange = {},
      enabled = false,
    )
    // The whole TextFieldValue is kept, so selection and cursor survive recomposition, but only
    // its text is saved.
    MarketTextField(
      label = stringResource(R.string.market_rich_text_link_label),
      value = hyperlink,
      onValueChange = { value ->
        hyperlink = value
      }
    )
    Row(
      horizontalArrangement = Arrangement.spacedBy(space = 14.dp),
      verticalAlignment = Alignment.Top,
    ) {
      // Toggling only updates local state. Nothing is written until save.
      MarketCheckbox(
        checked = openInNewTab,
        onCheckedChange = { value ->
          openInNewTab = value
        }
      )

      MarketLabel(text = stringResource(R.string.market_rich_text_open_link_in_new_tab_label))
    }
  }
}

/**
 * Copies the link with the typed URL stored as is, even when empty. Attributes other than target
 * and rel pass through unchanged.
 */
private fun buildUpdatedLink(
  linkElement: RichText.ElementRange.Link,
  hyperlink: TextFieldValue,
  openInNewTab: Boolean
): RichText.ElementRange.Link {
  return linkElement.copy(
    link = hyperlink.text,
    attributes = if (openInNewTab) {
      // Checked writes both keys, overwriting any existing values. For example, target "_self"
      // becomes "_blank".
      linkElement.attributes.toPersistentMap()
        .put("target", "_blank")
        .put("rel", "noopener noreferrer")
    } else {
      // Unchecked removes both keys. Removing a key that is absent leaves the map as it was.
      linkElement.attributes.toPersistentMap()
        .remove("target")
        .remove("rel")
    }
  )
}
