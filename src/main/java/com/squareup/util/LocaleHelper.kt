package com.squareup.util

import java.util.Locale

object LocaleHelper {
  /** The locale as the server names a copy's locale: "en-US", or "en" when it has no country. */
  @JvmStatic
  fun getDelimitedStringFromLocale(locale: Locale): String =
    if (locale.country.isEmpty()) locale.language else "${locale.language}-${locale.country}"
}
