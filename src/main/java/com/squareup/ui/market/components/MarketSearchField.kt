/*
 * A single-line search input built on BasicTextField, with a leading icon, a label shown while the
 * query is empty, and a trailing clear icon. Edits pass through an optional formatter before
 * reaching the caller. One interaction source feeds both the focus state and the indication state
 * that colours the text, border and icons. Focus and the query text together decide which leading
 * icon is drawn. The overloads at the end rename parameters and forward to the main composable,
 * and the previews render sample states.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.squareup.sdk.reader.api.R
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketSearchFieldStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposeShape
import com.squareup.ui.market.graphics.backArrow
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.preview.PreviewColorModesVertical
import com.squareup.ui.market.text.format
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.market.theme.styles.toComposeTextStyle

/**
 * A search field input that has optional formatting capability for its query.
 *
 * #### State parameters
 * - [query] The search query displayed in this text field.
 * - [onValueChange] A callback that receives the updated query, formatted by [textFormatter]
 * when one is specified.
 * - [onSearchKeyPress] A callback that provides the user of this field with a signal that a
 * search has been triggered.
 * - [onBackArrowPress] An optional callback that is invoked when the back arrow, shown in
 * active mode, is pressed.
 * - [allowActiveMode] Allows this search field to exhibit a leading back arrow while the field
 * is focused or its query is not empty.
 */
@Composable
public fun MarketSearchField(
  query: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  modifier: Modifier = Modifier,
  textFormatter: MarketTextFormatter? = null,
  onSearchKeyPress: (() -> Unit)? = null,
  enabled: Boolean = true,
  label: String = stringResource(R.string.market_search_label),
  onBackArrowPress: (() -> Unit)? = null,
  allowActiveMode: Boolean = true,
  style: MarketSearchFieldStyle = MarketContext.marketStylesheet().searchFieldStyle()
) {

  // Only manually transform the query if a formatter is specified
  val onQueryChangeWithOptionalFormatting: (TextFieldValue) -> Unit = textFormatter?.let { formatter ->
    { updatedQuery: TextFieldValue ->
      onValueChange(formatter.format(before = query, after = updatedQuery))
    }
  } ?: onValueChange

  // True only when the text is non-empty, whatever the focus. For example, with "Burrito" the
  // label is hidden, the clear icon is shown, and the back arrow appears when allowActiveMode is
  // set.
  val isEditing = query.text.isNotEmpty()
  // Remembered so the same requester survives recomposition. The modifier below attaches it to the
  // field, and the clear icon later uses it to pull focus back.
  val focusRequester = remember { FocusRequester() }
  val focusManager = LocalFocusManager.current
  val softwareKeyboardController = LocalSoftwareKeyboardController.current
  // Passed to BasicTextField as its interactionSource, so isFocused and indicationState both
  // follow the field's own focus and press events.
  val focusedInteractionSource = remember { MutableInteractionSource() }
  // Used for the text colour, the border colour and the icon tints, so all of them change together
  // with the field's interaction state.
  val indicationState = focusedInteractionSource.rememberVisualIndicationState(enabled = enabled)
  val isFocused by focusedInteractionSource.collectIsFocusedAsState()

  // ImeAction.Search sets which action the keyboard's action key triggers, and onSearch below is
  // the handler for that key.
  val keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search)
  // Focus is cleared and the keyboard hidden before the caller is notified, so the field is
  // already inactive when onSearchKeyPress runs. If onSearchKeyPress is null, the key only
  // dismisses the keyboard.
  val keyboardActions = KeyboardActions(onSearch = {
    focusManager.clearFocus()
    softwareKeyboardController?.hide()
    onSearchKeyPress?.invoke()
  })

  // The field is controlled: the text shown is always query, so an edit appears only after the
  // caller passes the new value back.
  BasicTextField(
      value = query,
      onValueChange = onQueryChangeWithOptionalFormatting,
      modifier = modifier
          .fillMaxWidth()
          .focusRequester(focusRequester),
      enabled = enabled,
      textStyle = style.textStyle.toComposeTextStyle(style.textColor.currentComposeColor(indicationState)),
      keyboardOptions = keyboardOptions,
      keyboardActions = keyboardActions,
      singleLine = true,
      interactionSource = focusedInteractionSource,
      decorationBox = { innerTextField ->
        // Border and padding are drawn around the inner text field.
        Row(
            modifier = Modifier
                .border(
                    width = style.borderStyle.borderWidth.toComposeDp(),
                    color = style.borderStyle.borderColor.currentComposeColor(indicationState),
                    shape = style.borderStyle.shape.toComposeShape()
                )
                .padding(style.textPadding.toComposePaddingValues()),
            horizontalArrangement = Arrangement.spacedBy(
                space = style.horizontalSpacing.toComposeDp()
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
          // Left back arrow (active mode only)
          if (allowActiveMode && (isFocused || isEditing)) {
            // The back arrow sends an empty value through the same path as typing, so with a
            // formatter the caller gets format(before = query, after = empty) rather than a bare
            // empty value. It then clears focus and hides the keyboard. Once the caller applies
            // the empty query, isFocused and isEditing are both false and the magnifier returns.
            // onBackArrowPress runs last.
            MarketIcon(
                style.leadingIconColor,
                stringResource(R.string.market_search_back_description),
                modifier = Modifier.clickable(
                    enabled = enabled,
                    onClick = {
                      onQueryChangeWithOptionalFormatting(TextFieldValue(""))
                      focusManager.clearFocus()
                      softwareKeyboardController?.hide()
                      onBackArrowPress?.invoke()
                    }
                ),
                indicationState = indicationState
            ) { MarketIcons.backArrow.invoke() }
          } else {
            // Left magnifying glass icon (default)
            MarketIcon(
                style.leadingIconColor,
                null,
                indicationState = indicationState
            ) { painterResource(R.drawable.market_magnifying_glass) }
          }

          // Field
          Box(
              modifier = Modifier.weight(1f),
              contentAlignment = Alignment.CenterStart
          ) {
            // The label and the inner field share the CenterStart box, so the label sits where the
            // text would start and works as a placeholder. It is drawn only while the query is
            // empty.
            if (!isEditing) MarketLabel(label, style = style.labelStyle)
            innerTextField()
          }

          // Cancel icon, shown while the query is not empty
          if (isEditing) {
            // Unlike the back arrow, the clear icon keeps the field active. After the query is
            // emptied it requests focus and shows the keyboard, so focus keeps the field in active
            // mode and the back arrow stays visible. The click lambda is remembered, keyed on the
            // three values it captures.
            MarketIcon(
                style.trailingIconColor,
                stringResource(R.string.market_search_cancel_description),
                modifier = Modifier.clickable(
                    enabled = enabled,
                    onClick = remember(
                        onQueryChangeWithOptionalFormatting,
                        focusRequester,
                        softwareKeyboardController
                    ) { {
                      onQueryChangeWithOptionalFormatting(TextFieldValue(""))
                      focusRequester.requestFocus()
                      softwareKeyboardController?.show()
                    } }
                ),
                indicationState = indicationState
            ) { painterResource(R.drawable.market_x) }
          }
        }
      }
  )
}

/**
 * Reads the searchFieldStyle property of the stylesheet. The main composable uses this as its
 * default style.
 */
internal fun MarketStylesheet.searchFieldStyle(): MarketSearchFieldStyle = searchFieldStyle

/**
 * Renders one field per value supplied by QueryProvider, with a no-op change callback, so the
 * query never changes in the preview.
 */
@Preview
@Composable
internal fun MarketSearchFieldPreview(
  @PreviewParameter(QueryProvider::class) query: TextFieldValue
) {
  // The wrapper renders the content in each colour mode it supports, so text, border and icon
  // colours can be compared.
  PreviewColorModesVertical {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      MarketSearchField(query = query, onValueChange = {})
    }
  }
}

/**
 * Uses the fixed query "Burrito", so isEditing is true and the clear icon always shows. The
 * preview field is not focused, so the back arrow shows only when allowActiveMode is true;
 * otherwise the magnifier shows.
 */
@Preview
@Composable
internal fun MarketSearchFieldPreview(
  @PreviewParameter(AllowActiveModeProvider::class) allowActiveMode: Boolean
) {
  PreviewColorModesVertical {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      // Passed positionally as query and onValueChange; the empty callback keeps the text at
      // "Burrito".
      MarketSearchField(TextFieldValue("Burrito"), {}, allowActiveMode = allowActiveMode)
    }
  }
}

/** As above, for callers that name the query [text] and the label [placeholderText]. */
@Composable
fun MarketSearchField(
  text: TextFieldValue,
  onTextChanged: (TextFieldValue) -> Unit,
  modifier: Modifier = Modifier,
  placeholderText: String = stringResource(R.string.market_search_label),
): Unit = MarketSearchField(text, onTextChanged, modifier, label = placeholderText)

/** As above, for callers that name the query [value] and the label [hint]. */
@Composable
fun MarketSearchField(
  value: TextFieldValue,
  onValueChanged: (TextFieldValue) -> Unit,
  modifier: Modifier = Modifier,
  hint: String = stringResource(R.string.market_search_label),
  enabled: Boolean = true,
): Unit = MarketSearchField(value, onValueChanged, modifier, enabled = enabled, label = hint)
