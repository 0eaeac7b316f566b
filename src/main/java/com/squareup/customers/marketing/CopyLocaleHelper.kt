package com.squareup.customers.marketing

import com.squareup.util.LocaleHelper

import java.util.Locale

/**
 * Finds the most appropriate copy based on the buyer's locale.
 *
 * Looks first for an exact match of the delimited buyer locale, then for a copy whose locale
 * starts with the buyer's language, and finally for one starting with [fallbackLocale].
 */
fun <T> List<T>.toBestMatchingCopyFor(
  buyerLocale: Locale,
  fallbackLocale: String? = "en",
  localeMapper: (T) -> String
): T? {
  val delimitedBuyerLocale = LocaleHelper.getDelimitedStringFromLocale(buyerLocale)

  val buyerLanguage = buyerLocale.language

  // Exact locale matches win over prefix matches, and list order breaks ties; startsWith lets a
  // bare language match any regional copy.
  val best = firstOrNull { localeMapper(it) == delimitedBuyerLocale }
    ?: firstOrNull { localeMapper(it).startsWith(buyerLanguage) }
  return best
    ?: if (fallbackLocale != null) {
      firstOrNull { localeMapper(it).startsWith(fallbackLocale) }
    } else {
      null
    }
}
