/*
 * Holds four preset gift card forms: empty, filled, disabled and error. Each builds a
 * MarketGiftCardForm from a TextFieldValue and a Config with enabled = false. They differ in
 * starting text, change handler, and an extra enabled or error argument.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue

object MarketGiftCardFormComposables {
  /**
   * These are vars exposed as plain fields, so callers can replace any preset.
   */
  @JvmField
  internal var emptyForm: @Composable () -> Unit = {
    MarketGiftCardForm(
      formInput = TextFieldValue(),
      onFormInputChange = {},
      formConfig = MarketGiftCardForm.Config(enabled = false)
    )
  }

  @JvmField
  internal var filledForm: @Composable () -> Unit = {
    MarketGiftCardForm(
      formInput = TextFieldValue("1234567890ABCDEF"),
      onFormInputChange = filledFormChange,
      formConfig = MarketGiftCardForm.Config(enabled = false)
    )
  }

  /**
   * The form gets enabled = false directly, as well as through its Config.
   */
  @JvmField
  internal var disabledForm: @Composable () -> Unit = {
    val formInput = TextFieldValue()
    val formConfig = MarketGiftCardForm.Config(enabled = false)
    MarketGiftCardForm(
        formInput = formInput,
        onFormInputChange = disabledFormChange,
        formConfig = formConfig,
        enabled = false
    )
  }

  /**
   * The error state comes from error = true, which is passed explicitly alongside the
   * four-character input.
   */
  @JvmField
  internal var errorForm: @Composable () -> Unit = {
    val formInput = TextFieldValue("ABCD")
    val formConfig = MarketGiftCardForm.Config(enabled = false)
    MarketGiftCardForm(
        formInput = formInput,
        onFormInputChange = errorFormChange,
        formConfig = formConfig,
        error = true
    )
  }
}
