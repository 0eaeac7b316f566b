package com.squareup.text

import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider

/** Formats a phone number as it is typed, the way the locale's country writes it. */
class PhoneNumberScrubber @Inject constructor(private val localeProvider: Provider<Locale>) : Scrubber {
  override fun scrub(text: String): String {
    val formatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(localeProvider.get().country)
    var scrubbed = ""
    text.filter { it.isDigit() || it == '+' }.forEach { scrubbed = formatter.inputDigit(it) }
    return scrubbed
  }
}
