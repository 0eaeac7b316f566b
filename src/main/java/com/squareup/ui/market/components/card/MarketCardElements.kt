package com.squareup.ui.market.components.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.sdk.reader.api.R
import com.squareup.ui.market.components.MarketIcon
import com.squareup.ui.market.components.MarketIconButton
import com.squareup.ui.market.components.core.MarketCardFormId
import com.squareup.ui.market.components.currentLocale
import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.components.internal.MarketBorderlessField
import com.squareup.ui.market.components.internal.blockingMaxLength
import com.squareup.ui.market.components.internal.capitalize
import com.squareup.ui.market.components.internal.guardedOnValueChange
import com.squareup.ui.market.components.internal.onlyDigits
import com.squareup.ui.market.components.internal.plus
import com.squareup.ui.market.components.internal.truncatingMaxLength
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.styles.MarketCardFormStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.modifiers.marketId

/**
 * Represents the card logo and card number row.
 *
 * @param enabled whether or not the user is able to interact with the UI.
 * @param onPanChange taken by the callback handler so the user's card PAN can be
 * set.
 * @param modifier The [Modifier] to be applied to this layout node.
 *
 */
@Composable
public fun CardState.CardLogoAndNumber(
  /**
   * Whether this control is enabled or disabled by the user.
   */
  enabled: Boolean,
  /**
   * Invoked when the value of the pan changes
   */
  onPanChange: (MarketPan) -> Unit,
  /**
   * Styling for pieces of the field.
   */
  style: MarketCardFormStyle,
  modifier: Modifier = Modifier
): Unit = Row(
  verticalAlignment = Alignment.CenterVertically,
  horizontalArrangement = Arrangement.spacedBy(style.cardLogoMargin.toComposeDp()),
  modifier = modifier
) {

  // Derived so the tint is recomputed only when the icon changes; null keeps the icon's own colors
  // for every icon except cardOff.
  val tint by remember {
    derivedStateOf {
      if (cardIcon.icon == MarketIcons.cardOff) {
        MarketStateColors { style.cardOffIconColor }
      } else {
        null
      }
    }
  }
  MarketIcon(
    tint,
    null,
    modifier = Modifier.graphicsLayer {
      // The angle is negated for the Y rotation, and one scale is applied to both axes so the logo
      // keeps its proportions.
      rotationY = -cardIcon.angle
      scaleX = cardIcon.scale
      scaleY = cardIcon.scale
    }
  ) { cardIcon.icon() }

  // Keep the whole number selected until the user has typed it themselves
  val displayedCardNumber =
    if (panManuallyEntered) cardNumber.value else cardNumber.value.selectAll()

  MarketBorderlessField(
    label = stringResource(id = R.string.market_card_number),
    value = displayedCardNumber,
    modifier = Modifier
      .marketId(MarketCardFormId.Pan)
      .testTag("Pan")
      .weight(1f)
      .focusRequester(cardNumber.focusRequester)
      .focusProperties {
        // Both next and down lead to expiration.
        next = expiration.focusRequester
        down = expiration.focusRequester
      },
    onValueChange = displayedCardNumber.guardedOnValueChange(
      blockingMaxLength(displayedCardNumber, brand.maxLength) +
        MarketPan.onlyPanChars +
        pan::addTextFieldValue +
        invokeIfCompleted(displayedCardNumber, brand.maxLength) {
          // Because a not yet typed number is shown fully selected, auto-advance to expiration
          // only happens once the user types the last digit themselves.
          focusRequestQueue.add(expiration.focusRequester)
        }
    ) {
      // The new value is stored even when only the selection changed, so cursor moves stick.
      cardNumber.value = it
      // Selection or cursor moves alone never count as typing: only a change in text reports the
      // new PAN and ends the select-all display.
      if (displayedCardNumber.text != it.text) {
        onPanChange(pan)
        panManuallyEntered = true
      }
    },
    visualTransformation = cardVisualTransformation,
    error = cardNumber.anyError,
    enabled = enabled,
    keyboardOptions = KeyboardOptions(
      autoCorrect = false,
      keyboardType = KeyboardType.NumberPassword,
      imeAction = ImeAction.Next
    ),
    interactionSource = cardNumber.interactionSource,
    style = style.fieldStyle
  )
}

/**
 * Validates and formats card expiration input.
 *
 * @param enabled whether or not the user is able to interact with the UI.
 * @param onExpirationChange taken by the callback handler so the user's card expiration can be
 * set.
 * @param onEmptyBackspace callback to jump to previous field
 * @param modifier The [Modifier] to be applied to this layout node.
 */
@Composable
public fun CardState.Expiration(
  /**
   * Whether this control is enabled or disabled by the user.
   */
  enabled: Boolean,
  /**
   * Invoked when the value of the expiration changes
   */
  onExpirationChange: (TextFieldValue) -> Unit,

  /**
   * called when use makes a backspace when current value is empty
   */
  onEmptyBackspace: () -> Unit,

  /**
   * Styling for pieces of the field.
   */
  style: MarketCardFormStyle,

  modifier: Modifier = Modifier
): Unit {
  // Shared by onValueChange and the Next action, so both paths update the stored value and notify
  // the caller the same way.
  val handleOnExpirationChange: (TextFieldValue) -> Unit = { tfv ->
    expiration.value = tfv
    onExpirationChange(tfv)
  }

  MarketBorderlessField(
    label = stringResource(id = R.string.market_card_expiration),
    value = expiration.value,
    onValueChange = expiration.value.guardedOnValueChange(
      onlyDigits +
        blockingMaxLength(expiration.value, 4) +
        CardExpirationFormat.scrub(expiration.value) +
        invokeIfCompleted(expiration.value, 4) {
          // Four digits is complete; blockingMaxLength runs earlier in the chain, so the value
          // seen here is never longer than 4.
          focusRequestQueue.add(cvv.focusRequester)
        },
      handleOnExpirationChange
    ),
    error = expiration.anyError,
    enabled = enabled,
    keyboardOptions = KeyboardOptions(
      autoCorrect = false,
      keyboardType = KeyboardType.NumberPassword,
      imeAction = ImeAction.Next
    ),
    keyboardActions = KeyboardActions(
      onNext = {
        val newValue = CardExpirationFormat.onNext(this, expiration.value)
        newValue?.let { handleOnExpirationChange(it) }
      }
    ),
    visualTransformation = CardExpirationFormat.Transformation,

    modifier = modifier
      .marketId(MarketCardFormId.Expiration)
      .testTag("Expiration")
      .focusRequester(expiration.focusRequester)
      .focusProperties {
        // Both up and previous lead back to the card number.
        up = cardNumber.focusRequester
        previous = cardNumber.focusRequester
        next = cvv.focusRequester
      }
      .onEmptyBackspace(expiration.value.text, onEmptyBackspace),

    interactionSource = expiration.interactionSource,
    style = style.fieldStyle
  )
}

/**
 * Validates and formats CVV (security code) input.
 *
 * @param enabled whether or not the user is able to interact with the UI.
 * @param onCvvChange taken by the callback handler so the user's card cvv can be
 * set.
 * @param onEmptyBackspace callback to jump to the previous field when the user presses backspace in an empty field
 * @param onDone Called when the user hits "Done" on the keyboard. Only called when no `zipCode` is configured.
 * @param style Styling for the field.
 * @param modifier The [Modifier] to be applied to this layout node.
 */
@Composable
public fun CardState.CVV(
  /**
   * Whether this control is enabled or disabled by the user.
   */
  enabled: Boolean,
  /**
   * Invoked when the value of the cvv changes
   */
  onCvvChange: (TextFieldValue) -> Unit,

  /**
   * called when use makes a backspace when current value is empty
   */
  onEmptyBackspace: () -> Unit,

  /**
   * Called when the user hits "Done" on the keyboard. Only called when no `zipCode` is configured.
   */
  onDone: () -> Unit,

  /**
   * Styling for pieces of the field.
   */
  style: MarketCardFormStyle,
  modifier: Modifier = Modifier
): Unit {
  // The zip field decides the IME action: Next moves on to it, otherwise Done hides the keyboard
  // and calls onDone.
  val hasNextAction = config.showZipCode
  val action: FieldAction = when (hasNextAction) {
    true -> createNextAction()
    false -> createDoneAction(onDone)
  }

  // Keep the whole CVV selected until the user has typed it themselves
  val displayedCvv = if (cvvManuallyEntered) cvv.value else cvv.value.selectAll()

  MarketBorderlessField(
    label = stringResource(id = R.string.market_card_cvv),
    value = displayedCvv,
    onValueChange = displayedCvv.guardedOnValueChange(
      onlyDigits +
        blockingMaxLength(displayedCvv, brand.cvvLength) +
        invokeIfCompleted(displayedCvv, brand.cvvLength) {
          // Without a zip field there is nothing to advance to, so focus stays on the CVV.
          if (hasNextAction) {
            focusRequestQueue.add(zipCode.focusRequester)
          }
        }
    ) {
      cvv.value = it
      // Like the PAN, the manual-entry flag and onCvvChange react only to changes in text, not in
      // selection.
      displayedCvv.let { tfv ->
        if (tfv.text != it.text) {
          cvvManuallyEntered = true
          onCvvChange(it)
        }
      }
    },
    error = cvv.anyError,
    visualTransformation = cvvVisualTransformation,
    keyboardOptions = KeyboardOptions(
      autoCorrect = false,
      keyboardType = KeyboardType.NumberPassword,
      imeAction = action.imeAction
    ),
    keyboardActions = action.keyboardActions,
    enabled = enabled,
    modifier = modifier
      .marketId(MarketCardFormId.Cvv)
      .testTag("Cvv")
      .focusRequester(cvv.focusRequester)
      .focusProperties {
        up = cardNumber.focusRequester
        previous = expiration.focusRequester
        // With no zip field, next is left at its default.
        if (hasNextAction) {
          next = zipCode.focusRequester
        }
      }
      .onEmptyBackspace(displayedCvv.text, onEmptyBackspace),
    interactionSource = cvv.interactionSource,
    style = style.fieldStyle
  )
}

/**
 * Validates and formats zip code input. Shows nothing unless the zip code is configured.
 *
 * @param enabled whether or not the user is able to interact with the UI.
 * @param onZipCodeChange taken by the callback handler so the user's card zip can be
 * set.
 * @param onEmptyBackspace callback to jump to the previous field when the user presses backspace in an empty field
 * @param onDone Called when the user hits "Done" on the keyboard.
 * @param style Styling for the field.
 * @param modifier The [Modifier] to be applied to this layout node.
 */
@Composable
public fun CardState.ZipCode(
  /**
   * Whether this control is enabled or disabled by the user.
   */
  enabled: Boolean,
  /**
   * Invoked when the value of the zip changes
   */
  onZipCodeChange: (TextFieldValue) -> Unit,

  /**
   * called when use makes a backspace when current value is empty
   */
  onEmptyBackspace: () -> Unit,

  /**
   * Called when the user hits "Done" on the keyboard.
   */
  onDone: () -> Unit,

  /**
   * Styling for the field.
   */
  style: MarketCardFormStyle,

  modifier: Modifier = Modifier
) {
  // Returns before any remember call, so the zip field adds no state when it is hidden.
  if (!config.showZipCode) return
  val action = createDoneAction(onDone)

  val locale = currentLocale()
  // Rebuilt only when the locale changes. Capitalizes first, then cuts to 10 chars, so a longer
  // paste is trimmed rather than rejected: "sw1a 1aa" becomes "SW1A 1AA".
  val zipCodeScrubber = remember(locale) {
    capitalize(locale) + truncatingMaxLength(10)
  }
  MarketBorderlessField(
    label = config.zipCodeLabel.value.text,
    value = zipCode.value,
    onValueChange = {
      zipCodeScrubber(it)
        .also { tfv ->
          zipCode.value = tfv
          // Unlike the PAN and CVV, every change is reported, including selection-only ones.
          onZipCodeChange(tfv)
        }
    },
    hint = config.zipCodeHint,
    error = zipCode.anyError,
    modifier = modifier
      .marketId(MarketCardFormId.ZipCode)
      .testTag("ZipCode")
      .focusRequester(zipCode.focusRequester)
      .focusProperties {
        up = cardNumber.focusRequester
        previous = cvv.focusRequester
      }
      .onEmptyBackspace(zipCode.value.text, onEmptyBackspace),
    enabled = enabled,
    keyboardOptions = KeyboardOptions(
      capitalization = KeyboardCapitalization.Characters,
      autoCorrect = false,
      keyboardType = if (alphaKeyboard) KeyboardType.Text else KeyboardType.NumberPassword,
      imeAction = action.imeAction
    ),
    keyboardActions = action.keyboardActions,
    interactionSource = zipCode.interactionSource,
    style = style.fieldStyle
  )
}

/**
 * Lets the user switch the zip code keyboard between alphabetic and numeric layouts.
 * Shows nothing unless the zip code is configured.
 *
 * @param enabled whether or not the user is able to interact with the UI.
 * @param style Styling for the button.
 * @param modifier The [Modifier] to be applied to this layout node.
 */
@Composable
public fun CardState.ZipCodeKeyboardButton(
  /**
   * Whether this control is enabled or disabled by the user.
   */
  enabled: Boolean,
  /**
   * Styling for pieces of the field.
   */
  style: MarketCardFormStyle,
  modifier: Modifier = Modifier
) {
  // No zip field means no keyboard toggle either.
  if (!config.showZipCode) return
  MarketIconButton(
    onClick = { alphaKeyboard = !alphaKeyboard },
    contentDescription = stringResource(
      if (alphaKeyboard) {
        // The label names the layout a tap switches to, not the one in use.
        R.string.market_card_zipcode_keyboard_numeric
      } else {
        R.string.market_card_zipcode_keyboard_alpha
      }
    ),
    modifier = modifier,
    enabled = enabled,
    style = style.keyboardIconButtonStyle,
    painter = { MarketIcons.keyboard() }
  )
}

/** Returns a FieldAction with a `Done` imeAction */
@Composable
private fun createDoneAction(onDone: () -> Unit): FieldAction {
  // Read during composition; the controller may be null, in which case the keyboard is not hidden
  // but onDone still runs.
  val keyboardController = LocalSoftwareKeyboardController.current
  return FieldAction(
    ImeAction.Done,
    KeyboardActions(
      onDone = {
        keyboardController?.hide()
        onDone()
      }
    )
  )
}

@Composable
private fun createNextAction(): FieldAction {
  // Next with default actions, so the IME key moves focus normally.
  return FieldAction(ImeAction.Next, KeyboardDefaults.actions())
}

/** Selects all text in this [TextFieldValue]. */
private fun TextFieldValue.selectAll(): TextFieldValue {
  // Covers the whole text, e.g. "4111" gives a selection from 0 to 4.
  val selection = TextRange(0, text.length)
  // An existing composition is widened to the full text so it stays in step with the selection;
  // with no composition it stays null.
  val composition = if (composition != null) selection else null
  return copy(
    selection = selection,
    composition = composition
  )
}

/**
 * Returns a transformation that calls [onCompleted] when typing at the end of [original]
 * fills the field up to [completedLength].
 */
private fun invokeIfCompleted(
  original: TextFieldValue,
  completedLength: Int,
  onCompleted: () -> Unit
): (TextFieldValue) -> TextFieldValue = { newValue ->
  if (original.text.length == completedLength - 1 &&
    original.selection == TextRange(completedLength - 1) &&
    newValue.text.length == completedLength
  ) {
    // Fires only when the text was one short with a collapsed cursor at its end and grows to full
    // length. With completedLength 16: 15 chars and the cursor at 15, then 16 chars, fires. A
    // full-length paste into an empty field, an edit in the middle, or a fully selected value (0
    // to 15 is not 15) does not.
    onCompleted()
  }
  newValue
}

/**
 * Calls the specified [handler] when the user releases backspace while [text] is empty.
 */
public fun Modifier.onEmptyBackspace(
  text: String,
  handler: () -> Unit
): Modifier = onKeyEvent {
  (it.type == KeyEventType.KeyUp &&
    it.key == Key.Backspace &&
    text.isEmpty())
    .also { handled ->
      if (handled) {
        // The same boolean is returned as the consumed flag, so any other key event still reaches
        // the field.
        handler()
      }
    }
}
