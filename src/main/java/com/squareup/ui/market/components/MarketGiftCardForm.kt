/*
 * Builds the gift card number input on the shared field input, with a config object whose flag can
 * disable it apart from the caller's enabled flag. The three named handlers are change callbacks
 * that ignore their input.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.squareup.sdk.reader.api.R
import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

/** The gift card number field, marked by [error], taking input only while both it and [formConfig] are enabled. */
@Composable
internal fun MarketGiftCardForm(
  formInput: TextFieldValue,
  onFormInputChange: (TextFieldValue) -> Unit,
  formConfig: MarketGiftCardForm.Config,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  error: Boolean = false,
) {
  // Arguments are positional: the input is editable only when both flags are true; it is never
  // read-only, has no hint, formatter or visual transformation, takes one line, uses default
  // keyboard settings and the default text field style's field style.
  MarketFieldInput(
    stringResource(R.string.market_card_number), formInput, onFormInputChange, modifier,
    enabled && formConfig.enabled, readOnly = false, hint = null, error, textFormatter = null,
    singleLine = true, KeyboardDefaults.options(), KeyboardDefaults.actions(), VisualTransformation.None,
    remember { MutableInteractionSource() }, MarketContext.marketStylesheet().textFieldStyle().fieldStyle,
  )
}

internal object MarketGiftCardForm {
  /**
   * Equality and copies follow the one flag.
   */
  data class Config(val enabled: Boolean = true)
}

/**
 * Each drops the new value, so a form given one keeps showing its old input.
 */
internal val filledFormChange: (TextFieldValue) -> Unit = {}
internal val disabledFormChange: (TextFieldValue) -> Unit = {}
internal val errorFormChange: (TextFieldValue) -> Unit = {}
