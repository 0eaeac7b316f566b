package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Each field holds one fixed MarketGiftCardForm setup with a disabled Config. The setups differ
 * only in input text, change handler, and the enabled or error argument.
 */
object MarketGiftCardFormComposables {
  @JvmField
  internal var lambda_1: @Composable () -> Unit = {
    MarketGiftCardForm(
      formInput = TextFieldValue(),
      onFormInputChange = {},
      formConfig = MarketGiftCardForm.Config(enabled = false)
    )
  }

  @JvmField
  internal var lambda_2: @Composable () -> Unit = {
    MarketGiftCardForm(
      formInput = TextFieldValue("1234567890ABCDEF"),
      onFormInputChange = MarketGiftCardFormChange2,
      formConfig = MarketGiftCardForm.Config(enabled = false)
    )
  }

  /**
   * Disables the form twice, once through Config and once through the separate enabled argument.
   */
  @JvmField
  internal var lambda_3: @Composable () -> Unit = {
    val formInput = TextFieldValue()
    val formConfig = MarketGiftCardForm.Config(enabled = false)
    MarketGiftCardForm(
        formInput = formInput,
        onFormInputChange = MarketGiftCardFormChange3,
        formConfig = formConfig,
        enabled = false
    )
  }

  /**
   * Shows the error state on a four-character entry while Config stays disabled.
   */
  @JvmField
  internal var lambda_4: @Composable () -> Unit = {
    val formInput = TextFieldValue("ABCD")
    val formConfig = MarketGiftCardForm.Config(enabled = false)
    MarketGiftCardForm(
        formInput = formInput,
        onFormInputChange = MarketGiftCardFormChange4,
        formConfig = formConfig,
        error = true
    )
  }
}
