package com.squareup.ui.market.components.phonenumber

import androidx.compose.runtime.MutableState
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

public object MarketPhoneNumberField {
  /** Whether the region dropdown of a phone number field shows. */
  public enum class DropdownState { Open, Closed }
}

internal fun onDismiss(dropdownState: MutableState<MarketPhoneNumberField.DropdownState>) {
  dropdownState.value = MarketPhoneNumberField.DropdownState.Closed
}

/** The calling code of [locale]'s country, such as 1 for the US. */
internal fun getCountryCallingPrefixNumber(locale: Locale): Int =
  PhoneNumberUtil.getInstance().getCountryCodeForRegion(locale.country)

/** The flag of [locale]'s country: its two letters as regional indicator symbols. */
internal fun flagEmoji(locale: Locale): String =
  buildString { locale.country.forEach { appendCodePoint(0x1F1E6 + (it - 'A')) } }
