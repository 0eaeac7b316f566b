package com.squareup.ui.market.components.phonenumber

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.squareup.ui.market.components.card.rememberFieldState
import java.util.Locale

/**
 * The default [isValidPhoneNumber] enables the library to predefine a default way to verify phone
 * numbers without requiring app authors to add another library. Override the default validation
 * function by passing a callback for validating the phone number.
 */
@Composable
public fun rememberPhoneNumberState(
  initialTextFieldValue: TextFieldValue = TextFieldValue(),
  initialLocale: Locale = Locale.getDefault(),
  isValidPhoneNumber: (Locale, String) -> Boolean = { locale, text ->
    marketIsValidPhoneNumber(locale, text)
  }
): PhoneNumberState {
  val cardState = rememberFieldState(initialTextFieldValue)

  // With no keys, the state keeps the first locale and validator it was built with; later values
  // of initialLocale or isValidPhoneNumber are ignored.
  return remember {
    PhoneNumberState(cardState, initialLocale) {
      // The text is read when validation runs, so it always checks the current field value, not
      // the value at creation.
      isValidPhoneNumber(it, cardState.value.text)
    }
  }
}

/**
 * Default function used by [rememberPhoneNumberState] to validate phone numbers when no
 * validation function is passed.
 */
private fun marketIsValidPhoneNumber(locale: Locale, phoneNumber: String): Boolean {
  // Text with spaces or dashes gives null and is reported invalid.
  val nationalNumber = phoneNumber.toLongOrNull()
  return phoneNumber.isNotEmpty() && nationalNumber != null && PhoneNumberUtil.getInstance().run {
    // The country code comes from the locale, not the text, so the digits must be the national
    // number alone.
    isValidNumber(
        Phonenumber.PhoneNumber()
            .setCountryCode(getCountryCallingPrefixNumber(locale))
            .setNationalNumber(nationalNumber)
    )
  }
}
